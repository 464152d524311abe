/*
 * An optional that always holds a value: isPresent is true and get returns that value.
 */
package unnamed;

public final class PresentOptional extends OptionalValue {
    public final Object value;
    public PresentOptional(Object obj) {
        this.value = obj;
    }

    public final Object get() {
        return this.value;
    }

    public final boolean isPresent() {
        return true;
    }

    /**
     * Equality and hashing delegate to the held value, so a null value makes equals, hashCode and
     * toString throw.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            return this.value.equals(((PresentOptional) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    public final String toString() {
        // For a held value 5 this gives "Optional.of(5)".
        return MessageFormat.concat("Optional.of(", this.value.toString(), ")");
    }
}
