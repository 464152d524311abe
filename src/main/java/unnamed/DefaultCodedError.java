/*
 * Holds a shared DefaultCodedError instance built from the integer 9 and a null string, both
 * passed unchanged to CodedErrorBase.
 */
package unnamed;

public final class DefaultCodedError extends CodedErrorBase {
    public static final DefaultCodedError DEFAULT;

    static {
        DEFAULT = new DefaultCodedError(9, null);
    }

    public DefaultCodedError(final Integer n, final String s) {
        super(n, s);
    }
}
