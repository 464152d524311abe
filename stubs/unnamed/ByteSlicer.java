// Stand-in for expo-modules-core internals: ByteSlicer.
package unnamed;

public interface ByteSlicer {
    byte[] slice(byte[] bytes, int offset, int length);
}
