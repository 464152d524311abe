/*
 * An immutable pairing of a color with a float position. Equality and hashing cover both fields.
 */
package unnamed;

public final class ResolvedColorStop {
    public final ColorValue color;
    public final float position;

    public ResolvedColorStop(float position, ColorValue color) {
        this.color = color;
        this.position = position;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResolvedColorStop) {
                ResolvedColorStop resolvedColorStop = (ResolvedColorStop) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
                // keeps equals consistent with hashCode.
                if (this.color.equals(resolvedColorStop.color) && Float.compare(this.position, resolvedColorStop.position) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields as 31 * color hash + position hash.
        return Float.hashCode(this.position) + (this.color.hashCode() * 31);
    }

    public final String toString() {
        return "ResolvedStop(color=" + this.color + ", position=" + this.position + ")";
    }
}
