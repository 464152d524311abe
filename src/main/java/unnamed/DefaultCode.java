/*
 * Code subtype with one shared DEFAULT instance holding the number 0 and a null string.
 */
package unnamed;

public final class DefaultCode extends BaseCode {
    public static final DefaultCode DEFAULT;

    static {
        Integer num = 0;
        DEFAULT = new DefaultCode(num, null);
    }

    public DefaultCode(Integer num, String str) {
        super(num, str);
    }
}
