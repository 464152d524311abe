// Stand-in for expo-modules-core internals: UseCaseHolder.
package unnamed;

public interface UseCaseHolder {
}
