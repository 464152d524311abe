// Stand-in for an event tracker of a React Native performance library (not served): pending events and their ends.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {
    public final Map<String, Object> pendingEvents = new HashMap<>();

    public void markEnd(long eventTimeMillis, String eventName, long elapsedMillis) {
        pendingEvents.remove(eventName);
    }
}
