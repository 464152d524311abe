/*
 * Unchecked exception carrying an ErrorCode3 reason alongside its message.
 */
package unnamed;

public final class ProcessingException extends RuntimeException {
    public final ErrorCode3 reason;

    public ProcessingException(String str, ErrorCode3 errorCode3) {
        super(str);
        this.reason = errorCode3;
    }
}
