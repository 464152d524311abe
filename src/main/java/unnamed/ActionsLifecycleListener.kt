package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import expo.modules.quickactions.ActionObject

/**
 * The quick-actions package's activity lifecycle listener. A quick action (an app shortcut) opens the
 * activity with an intent of action [ACTION] that carries the action's fields as a PersistableBundle
 * under [EXTRA_ACTION]; the intent that creates the activity and each new intent are read into
 * [action]. [kind] is the kind the package makes it with (1); the listener reads every kind alike.
 */
class ActionsLifecycleListener(val kind: Int) : ReactActivityLifecycleListener {
  override fun onCreate(activity: Activity, savedInstanceState: Bundle?) {
    read(activity.intent)
  }

  override fun onNewIntent(intent: Intent?): Boolean = read(intent)

  /** True when [intent] is a quick-action intent; its action is then kept. */
  private fun read(intent: Intent?): Boolean {
    if (intent?.action != ACTION) {
      return false
    }
    @Suppress("DEPRECATION")
    val fields = intent.getParcelableExtra<PersistableBundle>(EXTRA_ACTION) ?: return false
    action = QuickActionParser.fromBundle(fields)
    return true
  }

  companion object {
    /** The quick action of the latest quick-action intent in this process, or null before the first. */
    @Volatile
    internal var action: ActionObject? = null

    const val ACTION = "expo.modules.quickactions.QUICK_ACTION"
    const val EXTRA_ACTION = "expo.modules.quickactions.ACTION"
  }
}
