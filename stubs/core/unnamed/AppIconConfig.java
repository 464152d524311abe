// Stand-in for CameraX (camera-core/camera-video) internals: AppIconConfig.
package unnamed;

public class AppIconConfig {
    public static Object aliasNames;
    public static java.lang.String iconName;
    public static android.content.pm.PackageManager packageManager;
    public static Object packageName;
}
