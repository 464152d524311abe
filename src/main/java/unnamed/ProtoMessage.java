/*
 * Lite protobuf message with app id, app version, header and four repeated lists; LiteMessage
 * drives it through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;

public final class ProtoMessage extends LiteMessage implements DynamicMethodHandler
{
    private static final ProtoMessage DEFAULT_INSTANCE;
    private String appId_;
    private String appVersion_;
    private int bitField0_;
    private HeaderMessage header_;
    private ProtobufList entries_;
    private String entryLabel_;
    private ProtobufList entryIds_;
    private ProtobufList entryTypes_;
    private ProtobufList entryValues_;
    private byte memoizedIsInitialized;
    
    public ProtoMessage() {
        super();
        // Starts as 2, an unset state; the default branch of dynamicMethod later stores 0 or 1.
        this.memoizedIsInitialized = 2;
        this.appId_ = "";
        this.appVersion_ = "";
        this.entries_ = ProtoArrayList.EMPTY;
        // All four repeated fields start out as the same ProtoArrayList.EMPTY instance.
        this.entryIds_ = this.entries_;
        this.entryTypes_ = this.entryIds_;
        this.entryValues_ = this.entryTypes_;
        this.entryLabel_ = "";
    }
    
    public static ProtoMessage getDefaultInstance() {
        return ProtoMessage.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object dynamicMethod(final int method, final LiteMessage generatedMessageLite) {
        // Dispatch on method - 1: method 6 returns the shared default instance, 5 a builder over
        // it, 4 a fresh empty message, 3 the schema description and 1 the memoized flag. Any other
        // value, including 2, records 0 when the argument is null and 1 otherwise, and returns
        // null.
        switch (method - 1) {
            case 5: {
                return ProtoMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new IndexedMessageBuilder(ProtoMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 2: {
                // The schema array passes SubMessage, EnumValue and EntryValueMessage, interleaved
                // with entries, to MessageSchemaInfo together with the default instance.
                final Object[] array = new Object[12];
                array[0] = "";
                array[1] = "";
                array[2] = "";
                array[3] = "";
                array[4] = "";
                array[5] = SubMessage.class;
                array[6] = "";
                array[7] = EnumValue.class;
                array[8] = "";
                array[9] = "";
                array[10] = EntryValueMessage.class;
                array[11] = "";
                return new MessageSchemaInfo(ProtoMessage.DEFAULT_INSTANCE, "", array);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            default: {
                if (generatedMessageLite == null) {
                    this.memoizedIsInitialized = 0;
                }
                else {
                    this.memoizedIsInitialized = 1;
                }
                return null;
            }
        }
    }
    
    public final HeaderMessage getHeader() {
        // An unset header is reported as HeaderMessage's default instance rather than null.
        if (this.header_ == null) {
            return HeaderMessage.getDefaultInstance();
        }
        return this.header_;
    }
    
    public final String getAppId() {
        return this.appId_;
    }
    
    public final String getAppVersion() {
        return this.appVersion_;
    }
    
    public final ProtobufList getEntryValues() {
        return this.entryValues_;
    }
    
    public final ProtobufList getEntryIds() {
        return this.entryIds_;
    }
    
    public final ProtobufList getEntries() {
        return this.entries_;
    }
    
    public final ProtobufList getEntryTypes() {
        return this.entryTypes_;
    }
    
    static {
        // Registers the default instance when the class loads, so case 5 of dynamicMethod has an
        // instance to return.
        LiteMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE = new ProtoMessage());
    }
}
