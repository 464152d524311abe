package unnamed

/** The app-icon package's activity lifecycle listener. */
class IconChangeTask : ReactActivityLifecycleListener {
  /** Whether the swap checks that the app went to the background. */
  @JvmField var enabled = false

  /** Set while a swap runs, so overlapping swaps are skipped. */
  @JvmField var inProgress = false
}
