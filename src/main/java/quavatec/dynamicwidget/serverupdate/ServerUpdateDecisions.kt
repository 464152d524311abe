package quavatec.dynamicwidget.serverupdate

import unnamed.Decision
import unnamed.DynamicWidgetServerUpdateResult
import unnamed.UpdateResult

/**
 * What the worker does next for an outcome: a commit reschedules with the server's interval, a
 * retry runs once more, a skip cancels the updates; a failure and a dropped result schedule
 * nothing, so the periodic updates stay as they are.
 */
operator fun DynamicWidgetServerUpdateResult.component1(): Decision = when (outcome) {
  UpdateResult.Committed -> Decision.RESCHEDULE
  UpdateResult.Retry -> Decision.RETRY_ONCE
  UpdateResult.Skipped -> Decision.CANCEL
  UpdateResult.Failed -> Decision.RETRY_EXPONENTIAL
  UpdateResult.Dropped -> Decision.CALL_LISTENER
}

operator fun DynamicWidgetServerUpdateResult.component2(): Long? = nextIntervalMinutes
