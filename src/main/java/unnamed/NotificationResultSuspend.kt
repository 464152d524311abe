/*
 * Runs one of three OngoingNotificationTask variants on the IO dispatcher, chosen by kind, and
 * converts the task's result into a WritableNativeMap for the React Native bridge. Kind 0 reports
 * promotion eligibility, kind 1 a start result and any other kind an upsert result. Optional
 * fields are written only when non-null, so absent values become missing keys rather than null
 * entries.
 */
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableNativeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import quavatec.QuavatecModule

class NotificationResultSuspend(
    private val module: QuavatecModule,
    private val notificationId: String,
    private val request: NotificationRequest,
    private val kind: Int
) : suspend () -> WritableNativeMap {

    override suspend fun invoke(): WritableNativeMap {
        // The manager is read once per call and handed to whichever task runs.
        val mgr = this.module.notificationManager
        val result = WritableNativeMap()
        when (this.kind) {
            0 -> {
                // The task runs on the IO dispatcher. The cast assumes task kind 0 returns an
                // OngoingNotificationPromotionInfo; any other type throws ClassCastException.
                val promChecker = withContext(Dispatchers.IO, OngoingNotificationTask(this.notificationId, this.request, mgr, 0)) as OngoingNotificationPromotionInfo
                result.putBoolean("eligible", promChecker.eligible)
                result.putArray("reasons", Arguments.fromList(promChecker.reasons))
                val hasPromotableCharacteristics = promChecker.hasPromotableCharacteristics
                if (hasPromotableCharacteristics != null) {
                    // The key appears only when the checker could decide it, so JS sees it as
                    // absent rather than false.
                    result.putBoolean("hasPromotableCharacteristics", hasPromotableCharacteristics)
                }
            }

            1 -> {
                // The same cast rule as kind 0 applies: task kind 1 must return a
                // NotificationStartResult.
                val startRes = withContext(Dispatchers.IO, OngoingNotificationTask(this.notificationId, this.request, mgr, 1)) as NotificationStartResult
                result.putBoolean("ok", startRes.ok)
                result.putString("notificationId", startRes.notificationId)
                val actionType = startRes.action
                if (actionType != null) {
                    result.putString("action", actionType)
                }
                val reason = startRes.reason
                if (reason != null) {
                    result.putString("reason", reason)
                }
                val promotion = startRes.promotion
                if (promotion != null) {
                    // The nested promotion becomes its own map under "promotion" through
                    // PromotionMapper.
                    result.putMap("promotion", PromotionMapper.toMap(promotion))
                }
                val styleFallback = startRes.styleFallback
                if (styleFallback != null) {
                    result.putString("styleFallback", styleFallback)
                }
            }

            else -> {
                // Every kind other than 0 and 1 ends up here: the upsert task.
                val suspendFun3 = OngoingNotificationTask(this.notificationId, this.request, mgr, 2)

                // The upsert result carries the same fields as the start result, and the map is
                // filled the same way.
                val updateRes = withContext(Dispatchers.IO, suspendFun3) as OngoingNotificationUpsertResult
                result.putBoolean("ok", updateRes.ok)
                result.putString("notificationId", updateRes.notificationId)
                val action = updateRes.action
                if (action != null) {
                    result.putString("action", action)
                }
                val reason = updateRes.reason
                if (reason != null) {
                    result.putString("reason", reason)
                }
                val promotion = updateRes.promotion
                if (promotion != null) {
                    result.putMap("promotion", PromotionMapper.toMap(promotion))
                }
                val styleFallback = updateRes.styleFallback
                if (styleFallback != null) {
                    result.putString("styleFallback", styleFallback)
                }
            }
        }
        // A new map is built on each invocation, so callers never share one between results.
        return result
    }
}
