// Stand-ins for Expo's package interfaces (expo-modules-core, not served): a package hands the host
// its application and activity lifecycle listeners.
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

interface ExpoPackage {
  fun createApplicationLifecycleListeners(context: Context): List<ApplicationLifecycleListener> = emptyList()

  fun createReactActivityLifecycleListeners(context: Context): List<ReactActivityLifecycleListener> = emptyList()

  fun createReactNativeHostHandlers(context: Context): List<Any> = emptyList()
}

interface ApplicationLifecycleListener {
  fun onCreate(application: Application) {}

  fun onConfigurationChanged() {}
}

interface ReactActivityLifecycleListener {
  fun onCreate(activity: Activity, savedInstanceState: Bundle?) {}

  /** True when the listener handled the intent. */
  fun onNewIntent(intent: Intent?): Boolean = false
}

/** The application lifecycle listeners of every package, built once per process. */
object LifecycleListeners {
  @JvmField var cached: List<ApplicationLifecycleListener>? = null
}
