// Stands in for React Native's length value for style values (React Native is the host, not served).
package unnamed;

/** A length in points or percent. */
public final class LengthValue {
    public final float value;
    public final LengthUnit unit;

    public LengthValue(float value, LengthUnit unit) {
        this.value = value;
        this.unit = unit;
    }

    public LengthValue(float value) {
        this(value, LengthUnit.POINT);
    }
}
