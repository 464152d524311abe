/*
 * Holds the suspended state of ExpoCalendar.G. When resumed, invokeSuspend stores the incoming
 * result, sets the sign bit of resultState, and calls G again with this object as its
 * continuation.
 */
package unnamed;

import expo.modules.calendar.next.ExpoCalendar;

import java.util.Iterator;

public final class CalendarContinuation extends xo1 {
    public int index;
    public Object result;
    public int resultState;
    public long startTime;
    public Iterator iterator;
    public final ExpoCalendar calendar;

    public CalendarContinuation(ExpoCalendar expoCalendar, xo1 completion) {
        super(completion);
        this.calendar = expoCalendar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.calendar.G(0L, null, this);
    }
}
