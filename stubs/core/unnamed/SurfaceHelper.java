// Stand-in for CameraX (camera-core/camera-video) internals: SurfaceHelper.
package unnamed;

public class SurfaceHelper {
    public static void bindTo(java.lang.Object p0, boolean p1) {}
    public static Object getSurfaceId(com.facebook.react.bridge.ReactContext p0) { return null; }
    public static void prepare(java.lang.Object p0) {}
}
