// Stand-in for expo-modules-core internals: ByteSlicer.
package unnamed;

public interface ByteSlicer {
}
