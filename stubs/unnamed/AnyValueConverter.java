// Stands in for expo-modules-core's converter role of a multi-role class (the name ValueConverter is the tree's
// registration consumer).
package unnamed;

public interface AnyValueConverter {
    /** The type the converted values have. */
    Object getReturnType();

    /** Converts one value; a converter overrides this or convertValue. */
    default Object convert(Object value) {
        throw new UnsupportedOperationException("convert");
    }

    default Object convertValue(Object value) {
        return convert(value);
    }
}
