/*
 * Immutable value record of one calendar's account, display, access and sync properties. `equals`,
 * `hashCode` and `toString` each cover all fifteen fields in the same order, so equal records hash
 * alike.
 */
package unnamed;

import java.util.List;
import expo.modules.calendar.next.records.CalendarAccessLevel;

public final class CalendarEntity2 {
    public final String accountName;
    public final String accountType;
    public final List allowedAttendeeTypes;
    public final List allowedAvailability;
    public final List allowedReminders;
    public final CalendarAccessLevel calendarAccessLevel;
    public final Integer calendarColor;
    public final String calendarDisplayName;
    public final String calendarTimeZone;
    public final boolean isPrimary;
    public final boolean syncEvents;
    public final boolean visible;
    public final long id;
    public final String name;
    public final String ownerAccount;


    /**
     * Stores every argument as given, with no checks. The three lists must not be null, because
     * `equals` calls `equals` on them directly.
     */
    public CalendarEntity2(long id, String accountName, String accountType, List allowedAttendeeTypes, List allowedAvailability, List allowedReminders, CalendarAccessLevel calendarAccessLevel, Integer calendarColor, String calendarDisplayName, String calendarTimeZone, boolean isPrimary, String name, String ownerAccount, boolean syncEvents, boolean visible) {
        this.id = id;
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
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarEntity2)) {
            return false;
        }
        CalendarEntity2 entity = (CalendarEntity2) other;
        // The primitive id is compared first, so records with different ids return early, before
        // any field-by-field work.
        if (this.id != entity.id) {
            return false;
        }
        // Nullable fields go through `equalsNullable`, so two nulls count as equal. The access
        // level is compared by reference, and the booleans by value.
        return EqualityUtils.equalsNullable(this.accountName,entity.accountName) && EqualityUtils.equalsNullable(this.accountType,entity.accountType) && this.allowedAttendeeTypes.equals(entity.allowedAttendeeTypes) && this.allowedAvailability.equals(entity.allowedAvailability) && this.allowedReminders.equals(entity.allowedReminders) && this.calendarAccessLevel ==entity.calendarAccessLevel && EqualityUtils.equalsNullable(this.calendarColor,entity.calendarColor) && EqualityUtils.equalsNullable(this.calendarDisplayName,entity.calendarDisplayName) && EqualityUtils.equalsNullable(this.calendarTimeZone,entity.calendarTimeZone) && this.isPrimary ==entity.isPrimary && EqualityUtils.equalsNullable(this.name,entity.name) && EqualityUtils.equalsNullable(this.ownerAccount,entity.ownerAccount) && this.syncEvents ==entity.syncEvents && this.visible ==entity.visible;
    }

    @Override
    public int hashCode() {
        int colorHash;
        // Each step adds a field's hash to the running value and multiplies by 31, with null
        // fields adding 0. For example, id 1 with a null account name gives 31, then 961.
        int idPart = Long.hashCode(this.id) * 31;
        String accountName = this.accountName;
        int accountNamePart = (idPart + (accountName == null ? 0 : accountName.hashCode())) * 31;
        String accountType = this.accountType;
        int accountTypePart = (accountNamePart + (accountType == null ? 0 : accountType.hashCode())) * 31;
        // The three lists are folded in with multiplier 31, in the same order `equals` checks
        // them.
        int listsPart = HashHelper.mixHash(HashHelper.mixHash(HashHelper.mixHash(accountTypePart, 31, this.allowedAttendeeTypes), 31, this.allowedAvailability), 31, this.allowedReminders);
        CalendarAccessLevel accessLevel = this.calendarAccessLevel;
        int accessLevelPart = (listsPart + (accessLevel == null ? 0 : accessLevel.hashCode())) * 31;
        Integer color = this.calendarColor;
        if (color == null) {
            colorHash = 0;
        } else {
            colorHash = color.hashCode();
        }
        int colorPart = (accessLevelPart + colorHash) * 31;
        String displayName = this.calendarDisplayName;
        int displayNamePart = (colorPart + (displayName == null ? 0 : displayName.hashCode())) * 31;
        String timeZone = this.calendarTimeZone;
        int timeZonePart = (displayNamePart + (timeZone == null ? 0 : timeZone.hashCode())) * 31;
        int primaryPart = Strings.mixBooleanHash(timeZonePart, 31, this.isPrimary);
        String name = this.name;
        int namePart = (primaryPart + (name == null ? 0 : name.hashCode())) * 31;
        String ownerAccount = this.ownerAccount;
        // The last boolean is added without a further multiply, which ends the chain. `syncEvents`
        // and `visible` come last, matching the order in `equals`.
        return Boolean.hashCode(this.visible) + Strings.mixBooleanHash((namePart + (ownerAccount != null ? ownerAccount.hashCode() : 0)) * 31, 31, this.syncEvents);
    }

    @Override
    public String toString() {
        // Output is labelled "CalendarEntity", and the id goes through `wrapLong` with a
        // "CalendarId(value=" prefix and a ")" suffix.
        StringBuilder sb = HashHelper.concatToBuilder("CalendarEntity(id=", Strings.wrapLong(this.id, "CalendarId(value=", ")"), ", accountName=", this.accountName, ", accountType=");
        sb.append(this.accountType);
        sb.append(", allowedAttendeeTypes=");
        sb.append(this.allowedAttendeeTypes);
        sb.append(", allowedAvailability=");
        sb.append(this.allowedAvailability);
        sb.append(", allowedReminders=");
        sb.append(this.allowedReminders);
        sb.append(", calendarAccessLevel=");
        sb.append(this.calendarAccessLevel);
        sb.append(", calendarColor=");
        sb.append(this.calendarColor);
        sb.append(", calendarDisplayName=");
        StringFormatter.appendAll(sb, this.calendarDisplayName, ", calendarTimeZone=", this.calendarTimeZone, ", isPrimary=");
        sb.append(this.isPrimary);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", ownerAccount=");
        sb.append(this.ownerAccount);
        sb.append(", syncEvents=");
        sb.append(this.syncEvents);
        sb.append(", visible=");
        return ExceptionWrapper.appendClosing(")", sb, this.visible);
    }
}
