// Stand-in for CameraX's VideoEncoderSession
package unnamed;

public class VideoEncoderSession {}
