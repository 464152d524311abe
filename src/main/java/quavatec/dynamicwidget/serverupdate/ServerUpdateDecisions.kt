package quavatec.dynamicwidget.serverupdate

import unnamed.Decision
import unnamed.DynamicWidgetServerUpdateResult
import unnamed.UpdateResult

/**
 * What the worker does next for an outcome: a commit reschedules with the server's interval, a
 * retry runs once more, a skip or a failure cancels the widget's updates; a dropped result
 * schedules nothing.
 */
operator fun DynamicWidgetServerUpdateResult.component1(): Decision = when (outcome) {
  UpdateResult.Committed -> Decision.RESCHEDULE
  UpdateResult.Retry -> Decision.RETRY_ONCE
  UpdateResult.Skipped -> Decision.CANCEL
  UpdateResult.Failed -> Decision.CANCEL
  UpdateResult.Dropped -> Decision.CALL_LISTENER
}

operator fun DynamicWidgetServerUpdateResult.component2(): Long? = nextIntervalMinutes
