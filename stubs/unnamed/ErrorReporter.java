// Stand-in for kotlin-reflect's descriptor ErrorReporter with library error/log helpers flattened under the same name: reports are logged, errors thrown.
package unnamed;

import android.util.Log;
import java.util.ArrayList;

public interface ErrorReporter {
    ErrorStore store = new ErrorStore();
    Object lock = new Object();

    default void reportIncompleteHierarchy(ClassDescriptorRef descriptor, ArrayList unresolved) {
    }

    default void reportCannotInferVisibility(MemberDescriptorRef descriptor) {
    }

    static void report(String message) {
        Log.e("ErrorReporter", message);
    }

    static void report(Throwable error) {
        Log.e("ErrorReporter", String.valueOf(error.getMessage()), error);
    }

    static void reportFailure(String message) {
        Log.w("ErrorReporter", message);
    }

    static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    /** Logs {@code prefix + subject + suffix}; the caller goes on. */
    static void report(Object subject, String suffix, String prefix) {
        Log.e("ErrorReporter", prefix + subject + suffix);
    }

    /** Throws {@code message} as a RuntimeException caused by {@code cause}. */
    static void throwWrapped(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    static void report(Object subject, String message) {
        throw new IllegalArgumentException(message + subject);
    }
}
