// Stand-in for a performance-marker listener of React Native libraries (not served): event ends, events and errors.
package unnamed;

import java.util.LinkedHashMap;

public interface EventTimingListener {
    default void onEventEnd(long eventTimeMillis, String eventName, long elapsedMillis) {
    }

    default void onModuleEvent(int code, String eventName, String message) {
    }

    default void reportEvent(String eventName, long timeMillis, LinkedHashMap attributes) {
    }

    default void reportError(String eventName, long startMillis, long endMillis, String message) {
    }
}
