/*
 * Loads calendar attendee data for one key through the resolver of the given MediaStore2, with
 * variant choosing both the query and the shape of the result.
 */
package unnamed

import android.content.ContentUris
import android.database.Cursor
import android.provider.CalendarContract

class AttendeeQuery(private val source: MediaStore2, private val key: Long, private val variant: Int) {

    suspend fun load(): Any? {
        when (this.variant) {
            // Variant 0 yields true only when the call on the attendee URI with key appended
            // returns more than zero.
            0 -> return this.source.contentResolver.query(ContentUris.withAppendedId(CalendarContract.Attendees.CONTENT_URI, this.key)) > 0
            // Variant 1 treats key as an event id and maps every matching row into a List, which
            // is empty when no row matches.
            1 -> return this.source.contentResolver.queryFiltered(CalendarContract.Attendees.CONTENT_URI, MediaStore2.ATTENDEE_PROJECTION, "event_id = ?", arrayOf(this.key.toString())).use { cursor ->
                SequenceOps.toList(SequenceOps.map(WidgetApiHelper.rowSequence(cursor), IndexedFunction(11)))
            }
            else -> return this.source.contentResolver.queryFiltered(ContentUris.withAppendedId(CalendarContract.Attendees.CONTENT_URI, this.key), MediaStore2.ATTENDEE_PROJECTION).use { cursor ->
                readFirst(cursor)
            }
        }
    }

    /**
     * An empty cursor gives null here instead of an error.
     */
    private fun readFirst(cursor: Cursor): Any? {
        return if (cursor.moveToFirst()) AttendeeHelper.readAttendee(cursor) else null
    }
}
