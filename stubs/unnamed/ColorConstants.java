// Stand-in for Compose's Color constants (ui-graphics, flattened): the packed value of Color.Black.
package unnamed;

public final class ColorConstants {
    public static final long value = 0xFF000000L << 32;

    /** Read by callers only to load this class first. */
    public static int stable;
}
