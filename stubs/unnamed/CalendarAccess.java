// Stand-in for expo-calendar internals: CalendarAccess.
package unnamed;

public enum CalendarAccess {
    CONTRIBUTOR, EDITOR, OWNER, ROOT;
}
