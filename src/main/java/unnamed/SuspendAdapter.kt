/*
 * Adapts one suspending consumer to several input shapes. The mode chosen at construction decides
 * how each incoming value is cast, unwrapped or filtered before it reaches the delegate, or
 * whether it is dropped.
 */
package unnamed

import android.util.Log
import android.widget.RemoteViews

class SuspendAdapter(
    val delegate: SuspendConsumer<Any?>,
    val mode: Int
) : SuspendConsumer<Any?> {
    override suspend fun invoke(value: Any?) {
        when (mode) {
            0 -> delegate(value as RemoteViews)
            // A value that is not a PresentValue is dropped without calling the delegate.
            1 -> (value as? PresentValue)?.let { delegate(it) }
            // A failure rethrows its throwable to the caller. Only a success value is forwarded.
            2 -> when (val r = value as DataResult) {
                is FailureResult -> throw r.throwable
                is SuccessResult -> delegate(r.value)
                is PendingResult, is EmptyResult -> Errors.throwIllegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> Unreachable2.fail()
            }
            3 -> (value as? Any)?.let { delegate(it) }
            4 -> {
                val items = value as List<CameraIdFormatter>
                // Items whose identifier creation throws are logged and left out, so the delegate
                // may receive a shorter list.
                val map = items.mapNotNull { item ->
                    val id = item.pipeId
                    try {
                        CameraIdentifiers.create(id, null, null)
                    } catch (e: Exception) {
                        Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: $id", e)
                        null
                    }
                }
                delegate(map)
            }
            // Mode 5 forwards the raw preference. Every other mode reads a Long and replaces a
            // missing value with 0L.
            5 -> delegate((value as MutablePreferences).get2(ContextResolver.KEY))
            else -> delegate(((value as MutablePreferences).get2(AppServerContext.LONG_KEY) as Long?) ?: 0L)
        }
    }
}
