// Stand-in for expo-calendar internals: ReminderItem.
package unnamed;

public interface ReminderItem {
    default Object name() { return null; }
}
