/*
 * An immutable min/max pair of doubles. Equality and hashing cover both fields.
 */
package unnamed;

public final class YDomain {
    public final double min;
    public final double max;

    public YDomain(double min, double max) {
        this.min = min;
        this.max = max;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YDomain)) {
            return false;
        }
        YDomain yDomain = (YDomain) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with hashCode.
        return Double.compare(this.min, yDomain.min) == 0 && Double.compare(this.max, yDomain.max) == 0;
    }

    public final int hashCode() {
        // Combines the fields as 31 * min hash + max hash.
        return Double.hashCode(this.max) + (Double.hashCode(this.min) * 31);
    }

    public final String toString() {
        return "YDomain(min=" + this.min + ", max=" + this.max + ")";
    }
}
