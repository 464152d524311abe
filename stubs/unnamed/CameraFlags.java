// Stand-in for CameraX camera-pipe's feature flags (flattened): made with defaults by CameraConfig.
package unnamed;

public class CameraFlags {
}
