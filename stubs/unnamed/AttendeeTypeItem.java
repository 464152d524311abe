// Stand-in for expo-calendar internals: AttendeeTypeItem.
package unnamed;

public interface AttendeeTypeItem {
    default Object name() { return null; }
}
