// Stand-in for expo-calendar's event id value class text (flattened): an event id prints wrapped, as the other ids of its entities do.
package unnamed;

public final class EventIdText {
    private EventIdText() {
    }

    /** The id as its value class prints it: EventId(value=id). */
    public static String format(long id) {
        return "EventId(value=" + id + ")";
    }
}
