// Stand-in for expo-calendar's attendee relationship enum as the attendee reader names it (values are CalendarContract.Attendees codes).
package unnamed;

public enum AttendeeRole2 {
    NONE(0), ATTENDEE(1), ORGANIZER(2), PERFORMER(3), SPEAKER(4);

    public static EntryList entries;

    public final int value;

    AttendeeRole2(int value) {
        this.value = value;
    }
}
