// Stand-in for an image loader's size checks (flattened name).
package unnamed;

public final class Dimensions {
    /** Marks a side that keeps the resource's own size. */
    public static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

    private Dimensions() {}

    /** Whether each side is > 0 or SIZE_ORIGINAL. */
    public static boolean isValid(int width, int height) {
        return isValid(width) && isValid(height);
    }

    private static boolean isValid(int side) {
        return side > 0 || side == SIZE_ORIGINAL;
    }
}
