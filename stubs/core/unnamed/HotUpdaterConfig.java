// Stand-in for React Native / expo-modules-core internals: HotUpdaterConfig.
package unnamed;

public interface HotUpdaterConfig {
}
