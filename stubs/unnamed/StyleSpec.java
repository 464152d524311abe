// Stand-in for React Native / expo-modules-core internals: StyleSpec.
package unnamed;

public interface StyleSpec {
}
