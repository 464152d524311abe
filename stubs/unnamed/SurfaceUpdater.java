// Stand-in for CameraX internals (flattened): the surface request handed to a SurfaceController.
package unnamed;

public interface SurfaceUpdater {
}
