package unnamed

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper

/**
 * The app-icon package's activity lifecycle listener. From the activity's create on, it follows that
 * activity: once it stops, the pending icon change (AppIconConfig.iconName) is posted to run when the
 * app is in the background (DispatchRunnable kind 16); once it starts again, the posted change is
 * dropped.
 */
class IconChangeTask : ReactActivityLifecycleListener {
  /** True while the activity is stopped; the posted change runs only then. */
  @JvmField var enabled = false

  /** Set while a swap runs, so overlapping swaps are skipped. */
  @JvmField var inProgress = false

  private val handler = Handler(Looper.getMainLooper())
  private var pending: Runnable? = null

  override fun onCreate(activity: Activity, savedInstanceState: Bundle?) {
    AppIconConfig.packageManager = activity.packageManager
    AppIconConfig.packageName = activity.packageName
    activity.application.registerActivityLifecycleCallbacks(Callbacks(activity))
  }

  private fun schedule(activity: Activity) {
    enabled = true
    // The swap disables every alias but the chosen one and then empties the list, so it is filled
    // again from the manifest before each swap.
    AppIconConfig.aliasNames.clear()
    AppIconConfig.aliasNames.addAll(manifestAliases(activity))
    val change = DispatchRunnable(this, 16, activity)
    pending = change
    handler.postDelayed(change, CHANGE_DELAY_MS)
  }

  private fun cancel() {
    enabled = false
    pending?.let { handler.removeCallbacks(it) }
    pending = null
  }

  /** The activity aliases that the package declares, disabled ones included. */
  private fun manifestAliases(activity: Activity): List<String> =
    try {
      val flags = PackageManager.GET_ACTIVITIES or PackageManager.MATCH_DISABLED_COMPONENTS
      activity.packageManager.getPackageInfo(activity.packageName, flags).activities
        ?.filter { it.targetActivity != null }
        ?.map { it.name }
        .orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
      emptyList()
    }

  private inner class Callbacks(private val activity: Activity) : Application.ActivityLifecycleCallbacks {
    override fun onActivityStopped(activity: Activity) {
      if (activity === this.activity) schedule(activity)
    }

    override fun onActivityStarted(activity: Activity) {
      if (activity === this.activity) cancel()
    }

    override fun onActivityDestroyed(activity: Activity) {
      if (activity === this.activity) activity.application.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
  }

  companion object {
    /** How long after the stop the change runs, so the system has counted the app as backgrounded. */
    const val CHANGE_DELAY_MS = 500L
  }
}
