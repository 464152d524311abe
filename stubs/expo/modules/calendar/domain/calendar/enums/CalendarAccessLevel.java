// Stand-in for expo-calendar: CalendarAccessLevel (a calendar's access level, from CalendarContract's calendar_access_level).
package expo.modules.calendar.domain.calendar.enums;

public enum CalendarAccessLevel {
    CONTRIBUTOR,
    EDITOR,
    FREEBUSY,
    NONE,
    OVERRIDE,
    OWNER,
    READ,
    RESPOND,
    ROOT
}
