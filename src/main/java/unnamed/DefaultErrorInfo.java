/*
 * Holds a number and a string through CodedException2; DEFAULT uses 7 and null.
 */
package unnamed;

public final class DefaultErrorInfo extends CodedException2 {
    public static final DefaultErrorInfo DEFAULT = new DefaultErrorInfo(7, null);

    public DefaultErrorInfo(Integer num, String str) {
        super(num, str);
    }
}
