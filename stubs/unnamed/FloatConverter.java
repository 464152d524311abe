// Stand-in for a float conversion of a library (flattened internals): boxes the value.
package unnamed;

public final class FloatConverter {
    public static Object convert(float value) {
        return Float.valueOf(value);
    }
}
