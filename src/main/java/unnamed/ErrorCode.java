/*
 * Coded exception whose shared DEFAULT instance has code 2 and no message.
 */
package unnamed;

public final class ErrorCode extends CodedExceptionBase {
    public static final ErrorCode DEFAULT = new ErrorCode(2, null);

    public ErrorCode(Integer code, String message) {
        super(code, message);
    }
}
