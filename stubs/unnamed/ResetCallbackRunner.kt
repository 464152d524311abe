// Stand-in for hot-updater's runner of a channel-reset callback (React Native library, not served; the kind of the merged block is given, running the callback is its only called body).
package unnamed

class ResetCallbackRunner(private val callback: ResetCallback, state: Any?, kind: Int) {
  fun run(): Any? = callback.run()
}
