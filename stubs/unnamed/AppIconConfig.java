// Stand-in for the expo app-icon module's shared state: the pending icon alias and the app's aliases.
package unnamed;

public class AppIconConfig {
    public static java.util.ArrayList<String> aliasNames = new java.util.ArrayList<>();
    public static java.lang.String iconName = "";
    public static android.content.pm.PackageManager packageManager;
    public static String packageName;
}
