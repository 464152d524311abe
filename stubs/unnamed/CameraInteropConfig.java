// Stand-in for CameraX camera-pipe's Camera2 interop configuration (flattened): passed in by the caller and held by CameraConfig.
package unnamed;

public class CameraInteropConfig {
}
