/*
 * Carries resume state for a suspending call on an ExpoCalendarAttendee. invokeSuspend stores the
 * incoming result, sets the sign bit of label, and calls attendee.C again, passing this object as
 * the continuation.
 */
package unnamed;

import expo.modules.calendar.next.ExpoCalendarAttendee;

public final class AttendeeSuspendContinuation extends SuspendContinuation {
    public int label;
    public Object result;
    public final ExpoCalendarAttendee attendee;

    public AttendeeSuspendContinuation(ExpoCalendarAttendee context, SuspendContinuation continuation) {
        super(continuation);
        attendee = context;
    }

    @Override
    public final Object invokeSuspend(Object result) throws SuspendFailure {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return attendee.C(null, this);
    }
}
