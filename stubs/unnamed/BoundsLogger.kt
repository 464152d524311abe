// Stand-in for androidx.window's bounds calculator log tag (flattened).
package unnamed

object BoundsLogger {
  const val TAG = "WindowBounds"
}
