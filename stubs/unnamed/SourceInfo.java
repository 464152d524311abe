// Stand-in for expo-modules-core internals: SourceInfo.
package unnamed;

public interface SourceInfo {
}
