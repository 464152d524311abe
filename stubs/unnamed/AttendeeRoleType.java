// Stands in for expo-calendar's attendee relationship enum (values are CalendarContract.Attendees codes).
package unnamed;

public enum AttendeeRoleType {
    NONE(0), ATTENDEE(1), ORGANIZER(2), PERFORMER(3), SPEAKER(4);

    public static final EntryList entries = null;

    public final int value;

    AttendeeRoleType(int value) {
        this.value = value;
    }
}
