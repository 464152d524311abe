// Stand-in for Compose's packing of two floats into one long (flattened name): x in the high 32 bits, y in the low.
package unnamed;

public final class PointPacking {
    private PointPacking() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
