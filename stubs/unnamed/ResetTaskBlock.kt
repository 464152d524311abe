// Stand-in for hot-updater's channel-reset task block (React Native library, not served; the kind of the merged block is given, running the reset is its only called body).
package unnamed

class ResetTaskBlock(private val runner: ResetCallbackRunner, task: ChannelStore, state: Any?, kind: Int) {
  fun run(): Any? = runner.run()
}
