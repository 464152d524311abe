// Stand-in for React Native / expo-modules-core internals: DefaultTextOption.
package unnamed;

public class DefaultTextOption {
}
