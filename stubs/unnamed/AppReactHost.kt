// Stand-in for Expo's React host factory (React Native is the host, not served): the host holds the
// packages that it was built with; no JavaScript runs.
package unnamed

import android.content.Context

class AppReactHost private constructor(val context: Context, val packages: List<*>) {
  companion object {
    @JvmStatic
    fun create(context: Context, packages: List<*>): AppReactHost = AppReactHost(context, packages)
  }
}
