/*
 * Looks up one calendar event by id through the content resolver, either returning a serialized
 * row or null, or counting the rows at that event URI.
 */
package unnamed

import android.content.ContentUris
import android.provider.CalendarContract

class CalendarEventLookup(
    val resolver: ContactsRepository,
    val eventId: Long
) {
    suspend fun lookup(): Any? {
        val cr = resolver.contentResolver
        val projection = ContactsRepository.eventProjection
        val uri = ContentUris.withAppendedId(
            CalendarContract.Events.CONTENT_URI, eventId
        )
        // The selection drops soft-deleted rows, so such an event yields null; use closes the
        // cursor even if reading fails.
        return ResolverCalls.query(cr, uri, projection, "deleted != 1", null).use { cursor ->
            if (cursor.moveToFirst()) EventSerializer.fromCursor(cursor) else null
        }
    }

    suspend fun exists(): Boolean {
        val cr = resolver.contentResolver
        val uri = ContentUris.withAppendedId(
            CalendarContract.Events.CONTENT_URI, eventId
        )
        return ResolverCalls.count(cr, uri) > 0
    }
}
