package unnamed

import android.database.Cursor

class CursorRowCollector(
    private val source: Any,
    private val kind: Int,
) {
    // Kinds 0 and 1 yield the cursor once per row; any other kind tracks pointer input.
    suspend fun collect(receiver: Any): Any? = when (kind) {
        0, 1 -> collectCursor(source as Cursor, receiver as SequenceScope<Cursor>)
        else -> collectRows(source as sf, receiver as AwaitPointerEventScope)
    }

    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    private suspend fun collectCursor(cursor: Cursor, scope: SequenceScope<Cursor>): Any? {
        // The same Cursor instance is yielded for every row, so read it before the sequence
        // resumes; an empty cursor yields nothing.
        while (cursor.moveToNext()) scope.yield(cursor)
        return Unit
    }

    // Follows the pointer from the first down event; when it is no longer pressed, another
    // pressed pointer is taken over, and tracking is cleared once none is pressed.
    private suspend fun collectRows(tracker: sf, scope: AwaitPointerEventScope): Any? {
        val pass = PointerEventPass.Main
        val down = oa9.a(scope, pass)
        // The down event sets the tracked id and position before any later event is awaited.
        tracker.m0 = down.id
        tracker.x = down.position
        var event = scope.awaitPointerEvent(pass)
        while (true) {
            val relevant = event.changes.filter(PointerInputChange::pressed)
            // The pointer already tracked wins, so tracking stays on it while it is pressed.
            val labelMatch = relevant.firstOrNull { row -> val current = tracker.m0; current != null && row.id == current }
            val selected = labelMatch ?: va1.K(relevant) as PointerInputChange?
            if (selected != null) {
                tracker.m0 = selected.id
                tracker.x = selected.position
            }
            if (relevant.isEmpty()) {
                tracker.m0 = null
                return Unit
            }
            event = scope.awaitPointerEvent(pass)
        }
    }
}
