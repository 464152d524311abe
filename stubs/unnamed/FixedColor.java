// Stand-in for Glance's FixedColorProvider (flattened): one color value, packed as Compose packs colors.
package unnamed;

public final class FixedColor extends ColorValue {
    public final long value;

    public FixedColor(long value) {
        this.value = value;
    }

    /** The packed color, whatever the context. */
    @Override
    public long getSizeBytes(android.content.Context context) {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FixedColor && ((FixedColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
