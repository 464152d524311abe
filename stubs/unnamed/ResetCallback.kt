// Stand-in for hot-updater's channel-reset callback (React Native library, not served; the kind of the merged block is given, the reset is its only called body): clears the selected channel of the module's updater.
package unnamed

import com.hotupdater.HotUpdaterModule

class ResetCallback(private val module: HotUpdaterModule, kind: Int, channel: String?) {
  /** True when a channel was selected and is now cleared. */
  fun run(): Boolean = module.runtimeInstance.resetChannel()
}
