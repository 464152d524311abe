// Stand-in for Expo's React host factory (React Native is the host, not served): the host holds the
// packages that it was built with, gives out the native modules of its React packages by name and
// their view managers; no JavaScript runs.
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class AppReactHost private constructor(val context: Context, val packages: List<*>) {
  /** The context the host's modules and view managers are made with. */
  val reactApplicationContext = ReactApplicationContext(context)

  /** The packages that are React packages; the others (Expo's) have no modules for this host. */
  private val reactPackages = packages.filterIsInstance<ReactPackageBase>()
  private val modules = HashMap<String, NativeModule>()

  /** Every view manager of the React packages, in package order, made on first use. */
  val viewManagers: List<ViewManager> by lazy {
    reactPackages.flatMap { it.createViewManagers(reactApplicationContext) }
  }

  /**
   * The module named [name] from the first React package that has one, made once and then kept;
   * null if no package has it.
   */
  fun getModule(name: String): NativeModule? =
      synchronized(modules) {
        modules[name]
            ?: reactPackages
                .firstNotNullOfOrNull { it.getModule(name, reactApplicationContext) }
                ?.also { modules[name] = it }
      }

  /** Makes [activity] the current activity of the host's context. */
  fun onHostResume(activity: Activity?) {
    reactApplicationContext.onHostResume(activity)
  }

  /** The intents the host was handed, newest last. */
  val intents = ArrayList<Intent>()

  /** Hands the activity's new intent to the host (deep links reach JavaScript this way). */
  fun onNewIntent(intent: Intent) {
    intents.add(intent)
  }

  companion object {
    @JvmStatic
    fun create(context: Context, packages: List<*>): AppReactHost = AppReactHost(context, packages)
  }
}
