// Stand-in for React Native / expo-modules-core internals: CoroutineContextHolder.
package unnamed;

public interface CoroutineContextHolder {
}
