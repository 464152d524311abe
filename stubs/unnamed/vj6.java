// Stand-in for expo-modules-core internals (flattened): a type converter with its expected return type.
package unnamed;

public interface vj6 {
    Object convert(Object value);

    h28 getReturnType();
}
