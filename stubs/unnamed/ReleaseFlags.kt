// Stand-ins for React Native's new-architecture entry point (React Native is the host, not served):
// the release level, the feature-flag override sets it picks from, and the native feature setup.
package unnamed

/** Release levels, in React Native's order. */
enum class FlagMode {
  EXPERIMENTAL,
  CANARY,
  STABLE,
}

object FlagStore {
  var mode: FlagMode = FlagMode.STABLE
}

/** The default override set for the experimental level. */
class DefaultFlagOverride(val kind: Int)

/** The override sets for the canary (0) and stable (1) levels. */
class FlagOverride(val kind: Int)

/** Loads no native library here: there is none on this host. */
object FeatureSetup {
  var initialized: Boolean = false
    private set

  fun initialize() {
    initialized = true
  }
}
