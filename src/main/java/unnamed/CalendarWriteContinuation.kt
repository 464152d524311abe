/*
 * Writes rows to the Android calendar provider and adds two small coroutine helpers. The update
 * functions build one ContentValues from whichever fields pass their check, send a single update
 * to the row's URI and report whether any row changed. insertEvent and updateEvent write the event
 * row first and only then run the alarm coroutine with the resulting event ID. The functions keep
 * no shared state; each takes its resolver from its own argument.
 */
package unnamed

import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import expo.modules.calendar.domain.event.records.input.EventUpdateInput
import expo.modules.calendar.domain.event.records.input.NewEventInput

suspend fun updateCalendar(
    holder: CalendarResolverHolder,
    calendarId: Long,
    fields: CalendarUpdateFields
): Boolean {
    val contentResolver = holder.a
    // The calendar ID is appended to the table URI, so the update targets that one row and needs
    // no selection.
    val contentUri = ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, calendarId)
    val contentValues = ContentValues()
    // Only fields that were explicitly provided are written
    if (!fields.name.a()) {
        contentValues.put("name", fields.name.b() as String?)
    }
    if (!fields.displayName.a()) {
        contentValues.put("calendar_displayName", fields.displayName.b() as String?)
    }
    if (!fields.color.a()) {
        contentValues.put("calendar_color", fields.color.b() as Int?)
    }
    if (!fields.visible.a()) {
        contentValues.put("visible", fields.visible.b() as Boolean?)
    }
    if (!fields.syncEvents.a()) {
        contentValues.put("sync_events", fields.syncEvents.b() as Boolean?)
    }
    if (!fields.timezone.a()) {
        contentValues.put("calendar_timezone", fields.timezone.b() as String?)
    }
    // A count of zero means no calendar matched the ID, so the result is false.
    return ResolverCalls.update(contentResolver, contentUri, contentValues) > 0
}

/**
 * Logs, suspends for delayMillis, and only then passes 0L to the callback, so the callback always
 * runs after the delay.
 */
suspend fun finalizeAfterDelay(
    scope: TaskScope,
    delayMillis: Long,
    callback: LongCallback
) {
    Log.d("CXCP", "Finalizing $scope in $delayMillis ms")
    Delays.delayMillis(delayMillis)
    callback.accept(0L)
}

suspend fun insertEvent(
    input: NewEventInput,
    provider: ResolverProvider
): Long? {
    val contentValues = input.toContentValues()
    val parseLong = input.calendarId.toLong()
    contentValues.put("calendar_id", parseLong)
    val uri = android.provider.CalendarContract.Events.CONTENT_URI
    val contentResolver = ResolverProvider.contentResolver(provider)
    // A null result from insert is thrown as an exception, while a URI without a last segment is
    // only logged and returns null.
    val insertedUri = contentResolver.insert(uri, contentValues) ?: throw NullResultException(null, 3)
    val path = insertedUri.lastPathSegment
    if (path == null) {
        AppLogger.error("Couldn't decode event ID from inserted content URI")
        return null
    }
    // The provider returns the new row URI with the row ID as its last segment; a non-numeric
    // segment makes toLong throw NumberFormatException.
    val eventId = path.toLong()
    val alarmList = input.alarms
    if (alarmList != null) {
        // Alarms are inserted only after the event ID is known, because each alarm row refers to
        // that ID.
        CoroutineBuilders.switchContext(MainDispatchers.shared, AlarmInsertCoroutine(alarmList, provider, eventId, null))
    }
    return eventId
}

suspend fun cancelEventInstance(
    repository: ContentsRepositoryHolder,
    eventId: Long,
    exception: ExceptionEventInput
): Any? {
    val contentResolver = repository.a
    // Inserting at the exceptions URI for the event, keyed by originalInstanceTime, adds an
    // exception for that single instance instead of changing the whole series.
    val contentUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_EXCEPTION_URI, eventId)
    val contentValues = ContentValues()
    contentValues.put("originalInstanceTime", TimeConstants.inWholeMillis(exception.instanceStart))
    // 2 marks the instance as canceled
    contentValues.put("eventStatus", 2)
    return ResolverCalls.insert(contentResolver, contentUri, contentValues)
}

suspend fun updateEventFields(
    repository: ContentsRepositoryHolder,
    eventId: Long,
    update: EventFieldsUpdate
): Boolean? {
    val contentResolver = repository.a
    val contentUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
    val contentValues = ContentValues()
    if (!update.startTime.a()) {
        contentValues.put("dtstart", update.startTime.b() as Long?)
    }
    if (!update.endTime.a()) {
        contentValues.put("dtend", update.endTime.b() as Long?)
    }
    if (!update.rrule.a()) {
        // A null rule or one with an empty frequency falls to the else branch and clears the rrule
        // column.
        val recurrenceRule = update.rrule.b() as RecurrenceRule?
        if (recurrenceRule != null && recurrenceRule.frequency.length > 0) {
            // An open-ended recurrence is stored with a duration instead of an end time
            if (recurrenceRule.endDate == null && recurrenceRule.occurrenceCount == null) {
                // Both times must come from this same update; if either one is missing, the
                // function returns null before any write is made.
                val l = update.startTime.b() as Long?
                if (l == null) {
                    AppLogger.error("Start date must be provided when updating recurrence rule without end date or occurrence count")
                    return null
                }
                val startMillis = l
                val endDate = update.endTime.b() as Long?
                if (endDate == null) {
                    AppLogger.error("End date must be provided when updating recurrence rule without end date or occurrence count")
                    return null
                }
                // The provider expects recurring events to use a duration rather than dtend, so
                // lastDate and dtend are cleared.
                contentValues.putNull("lastDate")
                contentValues.putNull("dtend")
                val m = DurationCalculator.fromAmount(endDate - startMillis, TimeUnitEnum.MILLISECONDS)
                // The span is written as an RFC 5545 duration: a start of 0 and an end of 3600000
                // give 3600 seconds, stored as PT3600S.
                contentValues.put("duration", "PT" + TimeConstants.inUnit(m, TimeUnitEnum.SECONDS) + "S")
            }
            // When the rule has an end date or an occurrence count, dtend and duration are left as
            // they are and only the rule string is replaced.
            contentValues.put("rrule", recurrenceRule.toRuleString())
        } else {
            contentValues.putNull("rrule")
        }
    }
    if (!update.availability.a()) {
        val availabilityStatus = update.availability.b() as AvailabilityStatus?
        contentValues.put("availability", availabilityStatus?.value)
    }
    if (!update.title.a()) {
        contentValues.put("title", update.title.b() as String?)
    }
    if (!update.description.a()) {
        contentValues.put("description", update.description.b() as String?)
    }
    if (!update.location.a()) {
        contentValues.put("eventLocation", update.location.b() as String?)
    }
    if (!update.organizer.a()) {
        contentValues.put("organizer", update.organizer.b() as String?)
    }
    if (!update.allDay.a()) {
        contentValues.put("allDay", update.allDay.b() as Boolean?)
    }
    if (!update.guestsCanModify.a()) {
        contentValues.put("guestsCanModify", update.guestsCanModify.b() as Boolean?)
    }
    if (!update.guestsCanInviteOthers.a()) {
        contentValues.put("guestsCanInviteOthers", update.guestsCanInviteOthers.b() as Boolean?)
    }
    if (!update.guestsCanSeeGuests.a()) {
        contentValues.put("guestsCanSeeGuests", update.guestsCanSeeGuests.b() as Boolean?)
    }
    if (!update.accessLevel.a()) {
        val accessLevel = update.accessLevel.b() as AccessLevel?
        contentValues.put("accessLevel", accessLevel?.value)
    }
    if (!update.timezone.a()) {
        contentValues.put("eventTimezone", update.timezone.b() as String?)
    }
    if (!update.endTimezone.a()) {
        contentValues.put("eventEndTimezone", update.endTimezone.b() as String?)
    }
    return ResolverCalls.update(contentResolver, contentUri, contentValues) > 0
}

suspend fun updateEvent(input: EventUpdateInput, provider: ResolverProvider): Long {
    val eventId = input.id.toLong()
    val uri = android.provider.CalendarContract.Events.CONTENT_URI
    // The row count from update is ignored, so eventId is returned even when no row matched.
    ResolverProvider.contentResolver(provider).update(ContentUris.withAppendedId(uri, eventId), input.toContentValues(), null, null)
    // EventUpdateCoroutine runs before alarms are inserted; any reordering has to keep that
    // sequence.
    CoroutineBuilders.switchContext(MainDispatchers.shared, EventUpdateCoroutine(provider, eventId, null, 1))
    val alarmList = input.alarms
    if (alarmList != null) {
        CoroutineBuilders.switchContext(MainDispatchers.shared, AlarmInsertCoroutine(alarmList, provider, eventId, null))
    }
    return eventId
}

suspend fun insertReminder(
    holder: ReminderHolder,
    eventId: Long,
    alarm: Holder
): Long? {
    val contentResolver = holder.a
    val uri = CalendarContract.Reminders.CONTENT_URI
    val contentValues = ContentValues()
    contentValues.put("event_id", eventId)
    val reminderMethod = alarm.method as ReminderMethod?
    contentValues.put("method", reminderMethod?.value ?: 0)
    contentValues.put("minutes", alarm.minutes)
    val contentUri = ResolverCalls.insert(contentResolver, uri, contentValues) as Uri
    val path = contentUri.lastPathSegment
    if (path != null) {
        // The reminder ID is read from the last segment of the inserted URI, in the same way as in
        // insertEvent.
        return path.toLong()
    }
    Failures.fail("Couldn't decode reminder ID from inserted content URI")
    return null
}

suspend fun runWithTimeout(
    task: ScopedTask,
    block: Function1<Any?, Any?>,
    timeoutMillis: Long
): Any? {
    // The block is started as an async task in the task's own scope and context, so it belongs to
    // that scope rather than to the caller.
    val async = CoroutineBuilders.startAsync(task.scope, task.context, null, SuspendLambdaBase(block, null, 1), 2)
    val deferredWrapper = DeferredWrapper(async, null, 27)
    // The wrapped deferred result is awaited through runWithin with timeoutMillis as the limit.
    return TimeoutHelper.runWithin(timeoutMillis, deferredWrapper)
}
