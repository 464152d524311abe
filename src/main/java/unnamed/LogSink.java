/*
 * Declares ten logging methods, each taking a tag and a message. logCritical, logError,
 * logException, logFailure and logWtf also take a Throwable.
 */
package unnamed;

public interface LogSink {
    void logCritical(String tag, String message, Throwable throwable);

    void logDebug(String tag, String message);

    void logError(String tag, String message, Throwable throwable);

    void logException(String tag, String message, Throwable throwable);

    void logFailure(String tag, String message, Throwable throwable);

    void logInfo(String tag, String message);

    void logNotice(String tag, String message);

    void logTrace(String tag, String message);

    void logVerbose(String tag, String message);

    void logWtf(String tag, String message, Throwable throwable);
}
