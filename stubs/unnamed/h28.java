// Stand-in for expo-modules-core internals (flattened): the kinds of value a converter returns.
package unnamed;

public enum h28 {
    MAP
}
