// Stand-in for CameraX (camera-video) internals: ContextHolder.
package unnamed;

public class ContextHolder {
    public android.content.Context context;
}
