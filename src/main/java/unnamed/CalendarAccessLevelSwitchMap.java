/*
 * Builds, once at class load, a lookup from each ordinal of the records CalendarAccessLevel enum
 * to a case number from 1 to 9. A switch over the enum can then index this public array instead of
 * comparing constants. Any ordinal left unassigned keeps 0. A second table of the same shape is
 * filled for the domain CalendarAccessLevel enum.
 */
package unnamed;

import expo.modules.calendar.next.records.CalendarAccessLevel;

public abstract class CalendarAccessLevelSwitchMap {
    public static final int[] $SwitchMap$expo$modules$calendar$next$records$CalendarAccessLevel;

    static {
        // Sized from values(), so every ordinal present at runtime has a slot; with nine
        // constants, indices 0 to 8 exist.
        int[] levels = new int[CalendarAccessLevel.values().length];
        try {
            // Each store sits in its own try, so a constant missing at runtime only leaves its
            // slot at 0 and the later entries are still filled.
            levels[CalendarAccessLevel.CONTRIBUTOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[CalendarAccessLevel.EDITOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levels[CalendarAccessLevel.FREEBUSY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levels[CalendarAccessLevel.OVERRIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            levels[CalendarAccessLevel.OWNER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            levels[CalendarAccessLevel.READ.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            levels[CalendarAccessLevel.RESPOND.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            levels[CalendarAccessLevel.ROOT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            levels[CalendarAccessLevel.NONE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry is set, so code reading the field sees the whole table.
        $SwitchMap$expo$modules$calendar$next$records$CalendarAccessLevel = levels;
        // Ordinal table for AccessLevelOption; built but not stored.
        int[] options = new int[expo.modules.calendar.domain.calendar.enums.CalendarAccessLevel.values().length];
        try {
            // Indices here are fixed numbers, not ordinal() lookups: index 3 gets case 9, and
            // indices 4 to 8 receive the cases 4 to 8.
            options[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            options[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            options[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            options[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            options[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            options[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            options[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            options[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            options[3] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
