// Stand-in for React Native's @ReactModule annotation under a flattened name (React Native is the host, not served).
package unnamed

annotation class ModuleName(val name: String)
