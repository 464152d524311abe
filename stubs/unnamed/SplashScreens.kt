// Stand-ins for React Native's ReactActivity with Expo's delegate wrapper and for expo-splash-screen /
// androidx core-splashscreen (not served): the activity base, the splash installers and the
// content-appeared listener that ends the splash hold.
package unnamed

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.widget.FrameLayout
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants

open class BaseActivity : Activity() {
  /** The Expo packages' activity lifecycle listeners, made on create. */
  private var activityListeners: List<ReactActivityLifecycleListener> = emptyList()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(FrameLayout(this))
    val host = reactHost()
    host?.onHostResume(this)
    activityListeners = ExpoModulesPackageList.getPackageList().flatMap { it.createReactActivityLifecycleListeners(this) }
    for (listener in activityListeners) {
      listener.onCreate(this, savedInstanceState)
    }
    // No JavaScript runs, so the root content is there as soon as the host is up.
    ReactMarker.logMarker(ReactMarkerConstants.CONTENT_APPEARED)
  }

  /** The application's React host, read through its `getReactHost` getter; null if it has none. */
  protected fun reactHost(): AppReactHost? =
    try {
      application.javaClass.getMethod("getReactHost").invoke(application) as? AppReactHost
    } catch (e: ReflectiveOperationException) {
      null
    }

  open fun invokeDefaultOnBackPressed() {
    @Suppress("DEPRECATION")
    super.onBackPressed()
  }

  @Deprecated("Deprecated in Android")
  override fun onBackPressed() {
    // There is no JavaScript back handler, so back goes straight to the default handling.
    invokeDefaultOnBackPressed()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    reactHost()?.onNewIntent(intent)
    for (listener in activityListeners) {
      listener.onNewIntent(intent)
    }
  }
}

/** The splash installer before API 31: the platform has no splash screen to hand the exit to. */
open class SplashScreenLegacy(@JvmField val activity: Activity) {
  /** The window's fit to the system windows, restored when the splash exits. */
  @JvmField var decorFitsSystemWindows = true

  /** Applies the post-splash theme; the app declares none, so nothing changes. */
  open fun install() {}

  open fun setOnReady(onReady: Failures) {}
}

/** The splash installer from API 31: the exit goes to the platform splash screen. */
class SplashScreenImpl(activity: Activity) : SplashScreenLegacy(activity) {
  override fun setOnReady(onReady: Failures) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      activity.splashScreen.setOnExitAnimationListener(SplashExitListener(this, onReady))
    }
  }
}

object LaunchConfig {
  /** Set once the app asks to keep the splash up past the first content. */
  @JvmField var preventAutoHideCalled = false

  /** On the first content, releases the pre-draw hold unless auto-hide was prevented. */
  @JvmField
  val markerListener = ReactMarker.MarkerListener { name, _, _ ->
    if (name == ReactMarkerConstants.CONTENT_APPEARED && !preventAutoHideCalled) {
      Flags.enabled = false
    }
  }
}
