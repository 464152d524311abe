// Stand-in for CameraX's video stabilization mode (camera internals, flattened name): an opaque value held in feature settings.
package unnamed;

public final class VideoStabilizationMode {
}
