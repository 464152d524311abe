// Stand-in for expo-calendar internals: NodeApplier.
package unnamed;

public interface NodeApplier {
}
