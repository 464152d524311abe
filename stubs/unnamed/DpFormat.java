// Stand-in for Compose UI unit internals: DpFormat (formats a Dp value for toString).
package unnamed;

public class DpFormat {
    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
