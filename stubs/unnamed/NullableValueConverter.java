// Stands in for expo-modules-core's nullable number conversion (Expo modules are not served).
package unnamed;

/** Converts a Long (or null) to a Double (or null). */
public interface NullableValueConverter {
    Object convertLongToDouble(Object value);
}
