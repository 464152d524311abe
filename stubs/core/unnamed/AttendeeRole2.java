// Stand-in for expo-calendar internals: AttendeeRole2.
package unnamed;

public enum AttendeeRole2 {
    DEFAULT;
    public static EntryList entries;
    public java.lang.String value;
}
