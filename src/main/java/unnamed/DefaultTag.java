/*
 * Tag subtype with one shared DEFAULT instance holding the number 3 and a null string.
 */
package unnamed;

public final class DefaultTag extends BaseTag {
    public static final DefaultTag DEFAULT;

    static {
        Integer num = 3;
        DEFAULT = new DefaultTag(num, null);
    }

    public DefaultTag(Integer num, String str) {
        super(num, str);
    }
}
