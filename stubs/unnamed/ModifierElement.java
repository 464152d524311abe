// Stand-in for React Native / expo-modules-core internals: ModifierElement.
package unnamed;

public interface ModifierElement {
}
