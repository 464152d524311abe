// Stand-in for expo-modules-core internals: OutlineShape.
package unnamed;

public interface OutlineShape {
}
