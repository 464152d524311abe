/*
 * An integer range whose equality, hash and text depend only on its two ends, with every range
 * where first exceeds last treated as one empty value.
 */
package unnamed;

public final class IntProgressionRange extends IntProgressionBase {

    public static final IntProgressionRange EMPTY = new IntProgressionRange(1, 0, 1);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntProgressionRange) {
            // Any two empty ranges are equal whatever their ends, for example 5..3 and 1..0, which
            // matches the single hash of -1 they share.
            if (isEmpty() && ((IntProgressionRange) obj).isEmpty()) {
                return true;
            }
            IntProgressionRange other = (IntProgressionRange) obj;
            if (this.first == other.first && this.last == other.last) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For 2..5 this gives 2*31+5 = 67; the step is ignored here, as it is in equals.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntProgressionRange(int first, int last, int step) {
        super(first, last, step);
    }
}
