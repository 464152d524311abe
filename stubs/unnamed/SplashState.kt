// Stands in for expo-splash-screen's splash state (not served, flattened name): whether it is set up, and the
// duration of the splash's fade.
package unnamed

object SplashState {
  @JvmField var initialized: Boolean = false

  /** In milliseconds. */
  @JvmField var duration: Long = 0L
}
