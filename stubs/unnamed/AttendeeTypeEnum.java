// Stands in for expo-calendar's attendee type enum (values are CalendarContract.Attendees codes).
package unnamed;

public enum AttendeeTypeEnum {
    NONE(0), REQUIRED(1), OPTIONAL(2), RESOURCE(3);

    public static final EntryList entries = null;

    public final int value;

    AttendeeTypeEnum(int value) {
        this.value = value;
    }
}
