/*
 * Wraps one int as a value object whose equality, hash and text form all come from that int alone.
 */
package unnamed;

public final class ContentScaleValue {
    public final int value;

    public ContentScaleValue(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        return Strings.concat("ContentScale(value=", value, ')');
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        // Null and objects of other classes are never equal; two wrappers match exactly when their
        // ints match.
        return other instanceof ContentScaleValue that ? this.value == that.value : false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
}
