// Stand-in for a CameraX codec error record
package unnamed;

public class CodecError {}
