// Stand-in for expo-modules-core internals: ClearScope.
package unnamed;

public interface ClearScope {
}
