// Stand-in for expo-calendar: AttendeeType (an attendee's type, from CalendarContract's attendeeType).
package expo.modules.calendar.domain.attendee.enums;

public enum AttendeeType {
    NONE,
    REQUIRED,
    OPTIONAL,
    RESOURCE;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
    }
}
