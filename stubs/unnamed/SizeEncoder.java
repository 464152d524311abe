// Stand-in for Compose unit's packing of a width and a height in dp into one DpSize value (flattened).
package unnamed;

public final class SizeEncoder {
    private SizeEncoder() {
    }

    /** The width's float bits in the low 32 bits, the height's in the high ones. */
    public static long encode(float width, float height) {
        return (Float.floatToRawIntBits(width) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(height) << 32);
    }
}
