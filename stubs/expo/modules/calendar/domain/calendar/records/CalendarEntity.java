// Stand-in for expo-calendar: CalendarEntity (one calendar row as a record).
package expo.modules.calendar.domain.calendar.records;

import expo.modules.calendar.domain.calendar.enums.CalendarAccessLevel;

import java.util.List;

public final class CalendarEntity {
    public final String id;
    public final String title;
    public final boolean isPrimary;
    public final List allowedAvailabilities;
    public final String name;
    public final String color;
    public final String ownerAccount;
    public final String timeZone;
    public final List allowedReminders;
    public final List allowedAttendeeTypes;
    public final boolean isVisible;
    public final boolean isSynced;
    public final CalendarAccessLevel accessLevel;
    public final boolean allowsModifications;
    public final CalendarSource source;

    public CalendarEntity(String id, String title, boolean isPrimary, List allowedAvailabilities, String name, String color,
            String ownerAccount, String timeZone, List allowedReminders, List allowedAttendeeTypes, boolean isVisible,
            boolean isSynced, CalendarAccessLevel accessLevel, boolean allowsModifications, CalendarSource source) {
        this.id = id;
        this.title = title;
        this.isPrimary = isPrimary;
        this.allowedAvailabilities = allowedAvailabilities;
        this.name = name;
        this.color = color;
        this.ownerAccount = ownerAccount;
        this.timeZone = timeZone;
        this.allowedReminders = allowedReminders;
        this.allowedAttendeeTypes = allowedAttendeeTypes;
        this.isVisible = isVisible;
        this.isSynced = isSynced;
        this.accessLevel = accessLevel;
        this.allowsModifications = allowsModifications;
        this.source = source;
    }
}
