/*
 * Forwards work to other objects: sessionTask hands its arguments unchanged to the delegate's
 * dispatch and returns whatever it returns, while dispatchResult holds an activity result until
 * the runtime's subscription completes.
 */
package unnamed

import android.content.Intent

internal class ResultDispatchJob {
    internal companion object {
        suspend fun sessionTask(requestId: SessionBuilder, bundleVersion: ArrayList<*>, shaderId: Int, templateId: Int, operations: Int): Any? {
            // Arguments keep their order, and the result, null included, passes back unwrapped.
            return requestId.delegate.dispatch(bundleVersion, shaderId, templateId, operations)
        }

        // Waits for the runtime's subscription before forwarding the activity result
        // to its listener.
        suspend fun dispatchResult(
            runtime: ConfigurationHandler,
            requestCode: Int,
            resultCode: Int,
            data: Intent?
        ) {
            runtime.subscription.await()
            // The intent may be null and is passed on as is.
            runtime.listener.onActivityResult(requestCode, resultCode, data)
        }
    }
}
