// Stand-in for CameraX's audio spec a resolver reads (camera-video internals)
package unnamed;

public class AudioSettings {}
