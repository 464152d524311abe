/*
 * Coded error type whose shared DEFAULT instance carries code 5 and no message.
 */
package unnamed;

public final class ErrorCodeWithFlag extends CodedErrorBase {
    public static final ErrorCodeWithFlag DEFAULT = new ErrorCodeWithFlag(5, null);

    public ErrorCodeWithFlag(Integer code, String message) {
        super(code, message);
    }
}
