/*
 * Runs one of five actions picked by an integer code, casting the untyped context to the type that
 * action needs, so a context of the wrong type throws ClassCastException. The same Long argument
 * plays a different role in each action: a delay, a value written to a channel, a calendar event
 * id, or a wait timeout.
 */
package unnamed

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import java.io.Closeable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("NOTHING_TO_INLINE")
class CxcpActions(private val actionCode: Int, private val durationMs: Long, private val context: Any?) {
    
    @Suppress("KotlinConstantConditions")
    suspend fun run(): Any? {
        // Codes 0 to 3 each map to one action, and any other value, such as 7 or -1, falls through
        // to the screen-flash wait.
        return when (actionCode) {
            0 -> applyIllusion(durationMs, context as FlashHost)
            1 -> applyFade(durationMs, context as RestartableJob)
            2 -> applyZoom(durationMs, context as ChannelHolder)
            3 -> applyBlur(durationMs, context as CalendarRepo)
            else -> applyScreenFlash(durationMs, context as ResultCallback)
        }
    }
    
    private suspend inline fun applyIllusion(delayMillis: Long, context: FlashHost) {
        context.connector.dispatchPreScroll(delayMillis)
    }
    
    private suspend fun applyFade(delay: Long, context: RestartableJob) {
        DelayHelper.delay(delay)
        // Holding the job's lock keeps the state check and the restart together, so the state
        // cannot change between them.
        synchronized(context.lock) {
            if (!context.isTerminal() && context.state != JobState.CLOSED && context.state != JobState.CLOSING) {
                Log.d("CXCP", "Restarting $context...")
                // The stopper is released before the job is reset and started again.
                context.stopper.release()
                RestartableJob.resetJob(context)
                context.start()
            }
        }
    }
    
    private suspend fun applyZoom(requestCode: Long, context: ChannelHolder) {
        // The write runs on the main dispatcher, whichever thread called run.
        withContext(Dispatchers.Main) {
            context.writeInt32(requestCode)
        }
    }
    
    private suspend fun applyBlur(eventId: Long, context: CalendarRepo): List<Any?> {
        val resolver: ContentResolver = context.contentResolver
        val uri: Uri = CalendarContract.ExtendedProperties.CONTENT_URI
        val selectionArgs = arrayOf(eventId.toString())
        // Only extended-property rows for this event match: eventId 42 gives the selection
        // argument "42".
        val result = queryCursor(resolver, uri, CalendarRepo.EXTENDED_PROPERTIES_PROJECTION, "event_id = ?", selectionArgs)
        // The sequence is lazy, so toList reads every row before use closes the cursor, and the
        // cursor is closed even if reading a row throws.
        return (result as Closeable).use { closeable ->
            cursorSequence(closeable as Cursor).map { row -> readExtendedProperty(row, eventId) }.toList()
        }
    }
    
    private suspend fun applyScreenFlash(durationMs: Long, context: ResultCallback) {
        if (DebugLog.isEnabled("CXCP")) {
            Log.d("CXCP", "applyScreenFlash: Waiting for ScreenFlashListener to be completed")
        }
        // True means the listener finished within durationMs, and false is logged only as a
        // timeout.
        if (context.getFlag(durationMs)) {
            if (DebugLog.isEnabled("CXCP")) {
                Log.d("CXCP", "applyScreenFlash: ScreenFlashListener completed")
            }
        } else {
            if (DebugLog.isWarningEnabled()) {
                Log.w("CXCP", "applyScreenFlash: ScreenFlashListener completion timed out after $durationMs ms")
            }
        }
    }
}
