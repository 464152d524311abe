// Stand-in for expo-modules-core internals: LayoutDir.
package unnamed;

public interface LayoutDir {
}
