/*
 * A protobuf-lite message type that registers its shared default instance when the class loads.
 * dynamicMethod answers runtime requests by number. Method 1 reports initialized and 3 supplies
 * schema info that references ParcelableCustom. Method 4 creates a fresh instance, 5 a builder on
 * the default instance and 6 the default instance itself; other numbers give null.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;

public final class ProtoMessage2 extends LiteMessage
        implements DynamicMethodHandler {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    /**
     * Both list fields start out as the same shared empty list.
     */
    private ProtobufList items_ =
            ProtoArrayList.EMPTY;

    private ProtobufList itemsCopy_ = items_;

    static {
        LiteMessage.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage other) {
        // The switch is keyed on method minus one, so case 0 handles method 1 and case 5 handles
        // method 6.
        switch (method - 1){
            case 2:
                Object[] objects = new Object[]{"", ParcelableCustom.class, "", ParcelableCustom.class};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 0:
                return Byte.valueOf(((byte)1));
            case 3:
                return new ProtoMessage2();
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new IndexedMessageBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
