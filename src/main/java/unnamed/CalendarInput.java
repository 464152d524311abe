/*
 * Immutable value object that holds the settings for one calendar: account, the allowed attendee,
 * availability and reminder lists, access level, color, names, time zone and flags. The
 * constructor checks only calendarDisplayName for null, so any other field may be null. equals,
 * hashCode and toString all walk the fields in declaration order, and equals and hashCode use the
 * same fourteen fields.
 */
package unnamed;

import java.util.List;

public final class CalendarInput {
    public final String accountName;
    public final String accountType;
    /**
     * These are raw List types, so their elements are not checked. equals compares them with
     * List.equals, so on the receiving instance these three must be non-null.
     */
    public final List allowedAttendeeTypes;
    public final List allowedAvailability;
    public final List allowedReminders;
    public final CalendarAccessLevel calendarAccessLevel;
    /**
     * Boxed, so an absent color can be null; a null color contributes 0 to the hash.
     */
    public final Integer calendarColor;
    public final String calendarDisplayName;
    public final String calendarTimeZone;
    public final boolean isPrimary;
    public final String name;
    public final String ownerAccount;
    public final boolean syncEvents;
    public final boolean visible;

    public CalendarInput(String accountName, String accountType, List allowedAttendeeTypes, List allowedAvailability, List allowedReminders, CalendarAccessLevel calendarAccessLevel, Integer calendarColor, String calendarDisplayName, String calendarTimeZone, boolean isPrimary, String name, String ownerAccount, boolean syncEvents, boolean visible) {
        // Null check by dereference: a null display name throws NullPointerException before any
        // field is set, which makes it the one required argument.
        calendarDisplayName.getClass();
        this.accountName = accountName;
        this.accountType = accountType;
        this.allowedAttendeeTypes = allowedAttendeeTypes;
        this.allowedAvailability = allowedAvailability;
        this.allowedReminders = allowedReminders;
        this.calendarAccessLevel = calendarAccessLevel;
        this.calendarColor = calendarColor;
        this.calendarDisplayName = calendarDisplayName;
        this.calendarTimeZone = calendarTimeZone;
        this.isPrimary = isPrimary;
        this.name = name;
        this.ownerAccount = ownerAccount;
        this.syncEvents = syncEvents;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true; any object that is not a CalendarInput,
        // including null, gives false.
        if (this != obj) {
            if (!(obj instanceof CalendarInput)) {
                return false;
            }
            CalendarInput calendarInput = (CalendarInput) obj;
            // The access level is compared by identity with !=, the three lists with List.equals
            // and the booleans directly; the strings and the color go through wj4.c.
            if (!wj4.c(this.accountName, calendarInput.accountName) || !wj4.c(this.accountType, calendarInput.accountType) || !this.allowedAttendeeTypes.equals(calendarInput.allowedAttendeeTypes) || !this.allowedAvailability.equals(calendarInput.allowedAvailability) || !this.allowedReminders.equals(calendarInput.allowedReminders) || this.calendarAccessLevel != calendarInput.calendarAccessLevel || !wj4.c(this.calendarColor, calendarInput.calendarColor) || !wj4.c(this.calendarDisplayName, calendarInput.calendarDisplayName) || !wj4.c(this.calendarTimeZone, calendarInput.calendarTimeZone) || this.isPrimary != calendarInput.isPrimary || !wj4.c(this.name, calendarInput.name) || !wj4.c(this.ownerAccount, calendarInput.ownerAccount) || this.syncEvents != calendarInput.syncEvents || this.visible != calendarInput.visible) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String accountName = this.accountName;
        // Uses a 31-multiplier chain: each null field contributes 0, and the running total is
        // multiplied by 31 before the next field is added. Example: with accountName null and
        // accountType "a", the value is (0 + 97) * 31 = 3007 before the lists are mixed in.
        int accountNameHash = (accountName == null ? 0 : accountName.hashCode()) * 31;
        String accountType = this.accountType;
        int listsHash = HashHelper.mixList(HashHelper.mixList(HashHelper.mixList((accountNameHash + (accountType == null ? 0 : accountType.hashCode())) * 31, 31, this.allowedAttendeeTypes), 31, this.allowedAvailability), 31, this.allowedReminders);
        CalendarAccessLevel accessLevel = this.calendarAccessLevel;
        int accessLevelHash = (listsHash + (accessLevel == null ? 0 : accessLevel.hashCode())) * 31;
        Integer color = this.calendarColor;
        int displayNameHash = HashHelper.mixString((accessLevelHash + (color == null ? 0 : color.hashCode())) * 31, 31, this.calendarDisplayName);
        String timeZone = this.calendarTimeZone;
        int primaryHash = CollectionUtils.mixBoolean((displayNameHash + (timeZone == null ? 0 : timeZone.hashCode())) * 31, 31, this.isPrimary);
        String name = this.name;
        int nameHash = (primaryHash + (name == null ? 0 : name.hashCode())) * 31;
        String owner = this.ownerAccount;
        // The last field, visible, is added without a further multiplication; Boolean.hashCode
        // gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.visible) + CollectionUtils.mixBoolean((nameHash + (owner != null ? owner.hashCode() : 0)) * 31, 31, this.syncEvents);
    }

    @Override
    public final String toString() {
        // The output follows the field order, as in CalendarInput(accountName=...,
        // accountType=..., ...).
        StringBuilder builder = HashHelper.startBuilder("CalendarInput(accountName=", this.accountName, ", accountType=", this.accountType, ", allowedAttendeeTypes=");
        builder.append(this.allowedAttendeeTypes);
        builder.append(", allowedAvailability=");
        builder.append(this.allowedAvailability);
        builder.append(", allowedReminders=");
        builder.append(this.allowedReminders);
        builder.append(", calendarAccessLevel=");
        builder.append(this.calendarAccessLevel);
        builder.append(", calendarColor=");
        builder.append(this.calendarColor);
        builder.append(", calendarDisplayName=");
        builder.append(this.calendarDisplayName);
        builder.append(", calendarTimeZone=");
        builder.append(this.calendarTimeZone);
        builder.append(", isPrimary=");
        builder.append(this.isPrimary);
        builder.append(", name=");
        StringFormatter.appendParts(builder, this.name, ", ownerAccount=", this.ownerAccount, ", syncEvents=");
        builder.append(this.syncEvents);
        builder.append(", visible=");
        builder.append(this.visible);
        builder.append(")");
        return builder.toString();
    }
}
