/*
 * Wraps two floats packed into one long, with height in the high 32 bits and width in the low 32.
 * Instances are compared, hashed and printed by that packed value alone.
 */
package unnamed;

public final class DpSize {
    public final long packedValue;

    public static final float unpackHeight(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float unpackWidth(long packed) {
        // Masking with 0xFFFFFFFF keeps only the low 32 bits, which are then read back as float
        // bits.
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof DpSize) && this.packedValue == ((DpSize) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public static String toDisplayString(long packed) {
        // packed value of DpSize.Unspecified
        if (packed == 9205357640488583168L) {
            return "DpSize.Unspecified";
        }
        return DpFormat.format(unpackHeight(packed)) + " x " + DpFormat.format(unpackWidth(packed));
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packedValue);
    }

    public DpSize(long packed) {
        this.packedValue = packed;
    }
}
