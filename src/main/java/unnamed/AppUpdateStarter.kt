/*
 * Either completes a pending app update or starts a new one through the module. It reads the
 * update info, then picks an update type from the availability, the allowed types and the optional
 * type passed in args[0]. It then runs the update flow on the main thread with the current
 * activity. It returns false when no type fits, true after a completion, and otherwise the flow's
 * result, sending "updateStart" only when the flow started.
 */
package unnamed

import android.app.Activity
import expo.modules.kotlin.exception.UnexpectedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppUpdateStarter(
    private val updateManager: AppUpdateModule,
) : suspend (CoroutineScope, Array<Any?>) -> Any? {
    override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
        // A null first argument means no type was requested, so a type is chosen automatically. A
        // value that is not an Int fails this cast.
        var updateType = args[0] as Int?
        val info = updateManager.requestUpdateInfo(UpdateInfoRequest)

        // An update in install status 11 is completed instead of being started.
        if (info.installStatus == 11) {
            try {
                updateManager.updateClient().completeUpdate().await()
                return true
            } catch (exception: CancellationException) {
                // Cancellation is rethrown unwrapped so the coroutine still cancels normally;
                // every other failure is wrapped in UnexpectedException.
                throw exception
            } catch (exception: Exception) {
                throw UnexpectedException(exception)
            }
        }

        // 1 is the immediate update type, 0 the flexible one.
        updateType = when (info.updateAvailability) {
            2 -> if (updateType == null) {
                // The preferred type comes first, then both types in a fallback order. For
                // example, priority 5 tries 1, 0, 1, and priority 2 tries 0, 0, 1, keeping the
                // first allowed type.
                listOf(if (info.updatePriority >= 4) 1 else 0, 0, 1)
                    .firstOrNull { info.isUpdateTypeAllowed(it) }
            } else if (info.isUpdateTypeAllowed(updateType)) {
                updateType
            } else {
                null
            }
            // Availability 3 accepts only type 1, and only if it is allowed; any requested type is
            // ignored.
            3 -> 1.takeIf { info.isUpdateTypeAllowed(it) }
            else -> null
        }
        // When no type could be chosen, nothing is launched and false is returned.
        val selectedType = updateType ?: return false

        val activity: Activity = updateManager.appContext.currentActivity() ?: throw MissingActivityException()

        val setProperties = ((0 or 1) or 2) or 2
        if (setProperties != 3) {
            val missing = StringBuilder()
            if ((setProperties and 1) == 0) {
                missing.append(" appUpdateType")
            }
            if ((setProperties and 2) == 0) {
                missing.append(" allowAssetPackDeletion")
            }
            throw IllegalStateException("Missing required properties:" + missing.toString())
        }
        val options = UpdateOptions(selectedType, true)

        val started = try {
            // The update flow needs the activity, so it is started on the main dispatcher.
            withContext(Dispatchers.Main) {
                updateManager.startUpdateFlow(info, activity, options)
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            throw UnexpectedException(exception)
        }
        if (started) {
            val typeName = if (selectedType == 1) "IMMEDIATE" else "FLEXIBLE"
            updateManager.sendEvent("updateStart", mapOf("updateType" to typeName))
        }
        return started
    }
}
