/*
 * Handles a widget refresh tap by reading a widget id from the action parameters and asking
 * WidgetOrchestrator to reload only that widget.
 */
package quavatec.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import unnamed.WidgetOrchestrator

class QuavatecRefreshActionCallback : ActionCallback {
  override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
    // When no id was passed, the action returns without reloading anything.
    WidgetOrchestrator(context).reloadSingleWidget(parameters[widgetIdKey] ?: return)
  }

  companion object {
    @JvmField
    val widgetIdKey = ActionParameters.Key<String>("quavatec_widget_id")
  }
}
