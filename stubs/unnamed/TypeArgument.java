// Stand-in for expo-modules-core's type argument interface (flattened): only implemented and held.
package unnamed;

public interface TypeArgument {
}
