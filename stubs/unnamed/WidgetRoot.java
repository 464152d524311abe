// Stand-in for React Native / expo-modules-core internals: WidgetRoot.
package unnamed;

public class WidgetRoot {
    public static void content(androidx.compose.runtime.Composer p0, java.lang.Object p1) {}
}
