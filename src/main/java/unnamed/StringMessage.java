/*
 * A message type with three string fields, each starting empty, plus a bit field. A single default
 * instance is built and registered with LiteMessage when the class loads.
 */
package unnamed;

public final class StringMessage extends LiteMessage implements DynamicMethodHandler {
    private static final StringMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";
    private String title_ = "";
    private String value_ = "";

    static {
        StringMessage defaultInstance = new StringMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(StringMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, LiteMessage arg1) {
        // Dispatches on methodToInvoke minus one. 1 returns the byte 1, 3 returns schema info over
        // the default instance, 4 a new empty message, 5 a builder and 6 the default instance. 2
        // and any other value return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StringMessage();
            case 4:
                return new IndexedMessageBuilder(6, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
