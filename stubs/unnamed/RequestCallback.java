// Stand-in for CameraX (camera-core/camera-video) internals: RequestCallback.
package unnamed;

public interface RequestCallback {
    default void complete(java.lang.Object p0) {}
    default void fail(java.lang.Exception p0) {}
}
