// Stand-in for the Play in-app update Expo module (npm package, not served): the update-info requester and Play update client it holds, the start of an update flow, and its update event.
package unnamed

import android.app.Activity
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.modules.ModuleDefinitionData

class AppUpdateModule(val requester: AppUpdateInfoRequester) : Module() {
  private val client = AppUpdateClient()

  override fun definition(): ModuleDefinitionData = ModuleDefinition { Events("updateStart") }

  fun updateClient(): AppUpdateClient = client

  /** The update info the update client reports for this app. */
  suspend fun requestUpdateInfo(request: UpdateInfoRequest): PendingUpdate = client.appUpdateInfo().await() as PendingUpdate

  /** Starts the update flow of [info] from [activity] with [options]; false when it is not started. */
  fun startUpdateFlow(info: PendingUpdate, activity: Activity, options: UpdateOptions): Boolean =
    SuspendWorkLambda(this, info, activity, options, null, 3).invokeSuspend(Unit) as Boolean
}
