package quavatec.widget

import android.content.Context
import unnamed.ActionCallback
import unnamed.ActionContinuation
import unnamed.ParameterKey

/**
 * Exposed to Java as a static field of the class, with no getter.
 */
class QuavatecRefreshActionCallback : ActionCallback {
  override fun onRefresh(context: Context, continuation: ActionContinuation): Any? {
    throw NullPointerException()
  }

  companion object {
    @JvmField
    val widgetIdKey = ParameterKey("quavatec_widget_id")
  }
}
