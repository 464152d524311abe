// Stands in for expo-modules-core's converted value kinds (Expo modules are not served).
package unnamed;

public enum ValueType {
    LONG,
    FLOAT_ARRAY
}
