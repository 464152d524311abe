// Stand-in for expo-calendar internals: an attendee row as read from CalendarContract.Attendees.
package unnamed;

public class AttendeeInput {
    public final long id;
    public final String email;
    public final String name;
    public final AttendeeRoleType role;
    public final AttendeeStatusType status;
    public final AttendeeTypeEnum type;

    public AttendeeInput(long id, String email, String name, AttendeeRoleType role, AttendeeStatusType status,
            AttendeeTypeEnum type) {
        this.id = id;
        this.email = email;
        this.name = name;
        this.role = role;
        this.status = status;
        this.type = type;
    }
}
