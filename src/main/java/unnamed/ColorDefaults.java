/*
 * Exposes ColorConstants.value as a constant, copied once during class initialization.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final long defaultColor;

    static {
        int n = ColorConstants.stable;
        defaultColor = ColorConstants.value;
    }
}
