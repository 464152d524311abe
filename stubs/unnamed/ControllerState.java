// Stand-in for CameraX internals (flattened): the state a SurfaceController reports.
package unnamed;

public interface ControllerState {
}
