/*
 * Shifts an int into a long's high 32 bits; 1 becomes 4294967296.
 */
package unnamed;

public abstract class LongBits {
    public static final long shiftToHigh32(int i) {
        int unused = pw4.m;
        return ((long) i) << 32;
    }
}
