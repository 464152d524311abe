/*
 * Wraps a packed long color as a foreground style and rejects the value 16, which the error
 * message treats as the unspecified color. Alpha, equality and the text form all come from
 * ColorValues helpers.
 */
package unnamed;

public final class ColorStyle implements ForegroundStyle {
    public final long value;

    public ColorStyle(long j) {
        this.value = j;
        // throw null only runs if throwIllegalArgument returns, and then it turns into a
        // NullPointerException.
        if (j == 16L) {
            ErrorHelper.throwIllegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
            throw null;
        }
    }

    @Override
    public final float getAlpha() {
        return ColorValues.alpha(this.value);
    }

    @Override
    public final long getColor() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        ColorStyle other = (ColorStyle) obj;
        // Colors are compared through ColorValues.equalsColor, while hashCode hashes the raw long.
        if (!ColorValues.equalsColor(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // reads ColorValues' static state before hashing, as the original does
        int initToken = ColorValues.initToken;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + ColorValues.describe(this.value) + ")";
    }
}
