// Stands in for expo-calendar's attendee status enum (values are CalendarContract.Attendees codes).
package unnamed;

public enum AttendeeStatusType {
    NONE(0), ACCEPTED(1), DECLINED(2), INVITED(3), TENTATIVE(4);

    public static final EntryList entries = null;

    public final int value;

    AttendeeStatusType(int value) {
        this.value = value;
    }
}
