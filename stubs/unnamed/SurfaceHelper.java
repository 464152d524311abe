// Stand-in for CameraX (camera-core/camera-video) internals: SurfaceHelper.
package unnamed;

public class SurfaceHelper {
    public static void bindTo(java.lang.Object p0, boolean p1) {}
    /** React Native's surface id of a view's context; a context outside any surface has -1, as here. */
    public static int getSurfaceId(com.facebook.react.bridge.ReactContext context) { return -1; }
    public static void prepare(java.lang.Object p0) {}
}
