package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.provider.CalendarContract
import com.facebook.react.bridge.ReactApplicationContext
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Queries the device's Calendar provider for attendee information of events.
 */
class AttendeeQuery2(
    context: ReactApplicationContext
) {
    val contextRef = WeakReference(context)

    /**
     * Throws NullPointerException once the context has been garbage collected, because `!!` is
     * applied to the null result.
     */
    fun getResolver(): ContentResolver = contextRef.get()?.contentResolver!!

    /**
     * Checks whether there are any attendees for a given event ID.
     *
     * The query runs on the IO dispatcher.
     *
     * @param eventId The ID of the event to check for attendees.
     * @return `true` if there is at least one attendee, `false` otherwise.
     */
    suspend fun hasAttendees(eventId: String): Boolean {
        // A non-numeric eventId throws NumberFormatException here, before any query or dispatcher
        // switch happens.
        val eventIdLong = eventId.toLong()
        val attendeesUri: Uri = CalendarContract.Attendees.CONTENT_URI
        val count = withContext(Dispatchers.IO) {
            // A null cursor counts as zero attendees. `use` closes the cursor after its count is
            // read.
            getResolver().query(
                attendeesUri,
                attendeeProjection,
                "${CalendarContract.Attendees.EVENT_ID} = ?",
                arrayOf(eventIdLong.toString()),
                null
            )?.use { it.count } ?: 0
        }
        return count > 0
    }

    companion object {
        /** Columns read from the attendees table. */
        @JvmField
        val attendeeProjection = arrayOf(
            CalendarContract.Attendees._ID,
            CalendarContract.Attendees.ATTENDEE_NAME,
            CalendarContract.Attendees.ATTENDEE_EMAIL,
            CalendarContract.Attendees.ATTENDEE_RELATIONSHIP,
            CalendarContract.Attendees.ATTENDEE_TYPE,
            CalendarContract.Attendees.ATTENDEE_STATUS
        )
    }
}
