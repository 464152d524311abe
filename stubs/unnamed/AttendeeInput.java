// Stand-in for expo-calendar's attendee record as read from a cursor (id, email, name, relationship, status, type).
package unnamed;

public class AttendeeInput {
    public final long id;
    public final String email;
    public final String name;
    /** The relationship; the reader's enum and the record mapper's enum stand for the same codes. */
    public final AttendeeRoleType role;
    public final AttendeeStatusType status;
    public final AttendeeTypeEnum type;

    public AttendeeInput(long id, String email, String name, AttendeeRole2 role, AttendeeStatusType status, AttendeeTypeEnum type) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.role = role == null ? null : AttendeeRoleType.valueOf(role.name());
        this.status = status;
        this.type = type;
    }
}
