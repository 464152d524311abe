// Stand-in for CameraX's SurfaceProcessorInternal
package unnamed;

public class SurfaceSource {}
