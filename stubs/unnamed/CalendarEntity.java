// Stand-in for expo-calendar internals: CalendarEntity.
package unnamed;

public class CalendarEntity {
    public java.lang.String accountName;
    public java.lang.String accountType;
    public Object allowedAttendeeTypes;
    public Object allowedAvailability;
    public Object allowedReminders;
    public CalendarAccess calendarAccessLevel;
    public java.lang.Number calendarColor;
    public java.lang.String calendarDisplayName;
    public java.lang.String calendarTimeZone;
    public java.lang.String id;
    public boolean isPrimary;
    public java.lang.String name;
    public java.lang.String ownerAccount;
    public boolean syncEvents;
    public boolean visible;
}
