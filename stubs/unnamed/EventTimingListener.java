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

    // The outcome callbacks of a task, which share this flattened name: marked complete, cancelled,
    // an error handled, a success with its result, a failure.
    default void markComplete() {
    }

    default void onCancel() {
    }

    default void onErrorHandled(Throwable error) {
    }

    default void onSuccess(Object result) {
    }

    default void onFailure(Exception exception) {
    }
}
