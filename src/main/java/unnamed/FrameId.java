/*
 * A value wrapper for a long frame number. Equality and hashing use only that number.
 */
package unnamed;

public final class FrameId {
    public final long value;

    public FrameId(long value) {
        this.value = value;
    }

    public static String formatFrameLabel(long value) {
        // Builds the display label from the "Frame-" text and the value.
        return StringConcat.ofLong(value, "Frame-");
    }

    public final boolean equals(Object obj) {
        // An instance of any other class, or null, is never equal.
        return (obj instanceof FrameId) && this.value == ((FrameId) obj).value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return formatFrameLabel(this.value);
    }
}
