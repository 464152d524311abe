// Stand-in for expo-modules-core's AppContext (not served): the Android context and current activity.
package expo.modules.kotlin

import android.app.Activity
import android.content.Context

class AppContext(context: Context?, currentActivity: Activity? = null) {
  /** The activity in the foreground, or null when there is none. */
  var currentActivity: Activity? = currentActivity

  fun currentActivity(): Activity? = currentActivity

  val contextHolder = ContextHolder(context)

  /** Where [emit] delivers events: module name, event name, body. */
  internal var eventSink: ((String, String, Map<String, Any?>?) -> Unit)? = null

  internal fun emit(moduleName: String, eventName: String, body: Map<String, Any?>?) {
    eventSink?.invoke(moduleName, eventName, body)
  }

  /** The app's cache directory (cacheDirectory under its R8 name). */
  fun c(): java.io.File = contextHolder.currentContext()!!.cacheDir

  inner class ContextHolder(private val context: Context?) {
    /** The current activity when there is one, otherwise the context the AppContext was built with. */
    fun currentContext(): Context? = currentActivity ?: context
  }
}
