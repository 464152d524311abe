// Stand-in for CameraX's Preview.SurfaceProvider
package unnamed;

public interface ViewCallbacks {
  void onSurfaceRequested(SurfaceRequestInfo request);
}
