// Stand-in for hot-updater's channel store (React Native library, not served): a channel reset prepared as a task that runs its block.
package unnamed

import com.facebook.react.bridge.ReactApplicationContext

class ChannelStore private constructor(@JvmField val channel: String?) {
  /** Runs [block] and returns its result. */
  fun runBlock(block: ResetTaskBlock): Any? = block.run()

  companion object {
    /** The reset of [channel]; the block run on it carries out [callback]. */
    @JvmStatic
    fun prepareReset(context: ReactApplicationContext?, channel: String?, callback: ResetCallback): ChannelStore = ChannelStore(channel)
  }
}
