/*
 * Lite message type with a presence bit field and two boolean fields. Its dynamicMethod answers
 * the message runtime's requests by a one-based code.
 */
package unnamed;

public final class FlagsMessage extends LiteMessage implements DynamicMethodHandler {
    private static final FlagsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean flagEnabled_;
    private boolean flagVerified_;

    static {
        // The default instance is created and registered once, when the class loads, so the
        // runtime can look it up by class.
        FlagsMessage defaultInstance = new FlagsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(FlagsMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        // The code is shifted to zero-based. Code 1 returns the byte 1, 3 returns the schema info,
        // 4 a new instance, 5 a builder of kind 25, and 6 the default instance. Code 2 and any
        // other code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FlagsMessage();
            case 4:
                return new IndexedMessageBuilder(25, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
