// Stand-in for kotlin.collections.MapsKt.mapCapacity under a flattened name.
package unnamed;

public final class xs5 {
    private xs5() {
    }

    /** The hash map capacity that holds the expected number of entries without rehashing. */
    public static int a(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
