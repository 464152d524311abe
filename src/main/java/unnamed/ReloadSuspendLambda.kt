/*
 * Bridges two HotUpdater operations to React Native promises: reloading the app and resetting the
 * update channel. Each runs its work, resolves the promise with the outcome, and rejects with an
 * error code on failure.
 */
package unnamed

import android.util.Log
import com.facebook.react.bridge.Promise
import com.hotupdater.HotUpdaterModule

class ReloadSuspendLambda(
    private val module: HotUpdaterModule,
    private val promise: com.facebook.react.bridge.Promise
) {
    suspend operator fun invoke() {
        try {
            module.instance.reload(module.mReactApplicationContext)
            promise.resolve(null)
        } catch (e: Exception) {
            Log.d("HotUpdater", "Failed to reload", e)
            promise.reject("reload", e)
        }
    }
}

class ResetChannelSuspendLambda(
    private val module: HotUpdaterModule,
    private val promise: Promise
) {
    suspend operator fun invoke() {
        try {
            val channel = module.runtimeInstance.currentChannel()
            val context = module.mReactApplicationContext
            val callback = ResetCallback(module, 15, channel)
            val task = ChannelStore.prepareReset(context, channel, callback)
            val runner = ResetCallbackRunner(callback, null, 4)
            // A non-Boolean result throws ClassCastException, which rejects as UNKNOWN_ERROR.
            val result = task.runBlock(ResetTaskBlock(runner, task, null, 4)) as Boolean
            promise.resolve(result)
        } catch (e: CodedUpdateException) {
            promise.reject(e.code, e.message)
        } catch (e: Exception) {
            // A null message falls back to a fixed text.
            promise.reject("UNKNOWN_ERROR", e.message ?: "Failed to reset channel")
        }
    }
}
