/*
 * Coded error type with a shared default instance whose id is 17 and whose message is null.
 */
package unnamed;

public final class DefaultErrorCode extends CodedErrorBase {
    public static final DefaultErrorCode DEFAULT_INSTANCE = new DefaultErrorCode(17, null);

    public DefaultErrorCode(Integer id, String message) {
        super(id, message);
    }
}
