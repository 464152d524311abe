// Stand-in for React Native / expo-modules-core internals: TextWidget.
package unnamed;

public class TextWidget {
    public static void render(java.lang.String p0, Object p1, Object p2, int p3, androidx.compose.runtime.Composer p4, int p5, int p6) {}
}
