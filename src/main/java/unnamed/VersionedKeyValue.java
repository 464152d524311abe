/*
 * A message type with three fields: version (1), keyValue bytes (2) and a nested params message
 * (3). Whether params is present is tracked in bit 0 of bitField0_. One default instance is
 * registered with ContentNode at class load, and it backs newBuilder, parseFrom and defaultParser.
 * invokeOperation answers the generic message machinery with schema information, new instances,
 * builders, the default instance, and a lazily created shared parser.
 */
package unnamed;

public final class VersionedKeyValue extends ContentNode {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private ParamsMessage params_;
    private int version_;
    private static final VersionedKeyValue DEFAULT_INSTANCE = new VersionedKeyValue();
    /**
     * Starts as ByteSequence.EMPTY, so an unset key value reads as empty bytes.
     */
    private ByteSequence keyValue_ = ByteSequence.EMPTY;

    static {
        ContentNode.registerDefault(VersionedKeyValue.class, DEFAULT_INSTANCE);
    }

    public static void setParams(VersionedKeyValue message, ParamsMessage params) {
        message.getClass();
        message.params_ = params;
        // Setting params also sets presence bit 0. keyValue and version have no presence bit.
        message.bitField0_ |= 1;
    }

    public static VersionedKeyValueBuilder newBuilder() {
        return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue parseFrom(ByteSequence bytes, ExtensionLookup extensions) throws BaseFailure {
        return (VersionedKeyValue) ContentNode.parseBytes(DEFAULT_INSTANCE, bytes, extensions);
    }

    public static MessageParser defaultParser() {
        return DEFAULT_INSTANCE.parser();
    }

    public static void setKeyValue(VersionedKeyValue message, LiteralByteSequence keyValue) {
        message.getClass();
        message.keyValue_ = keyValue;
    }

    public final ByteSequence getKeyValue() {
        return this.keyValue_;
    }

    public final ParamsMessage getParams() {
        ParamsMessage params = this.params_;
        // Unset params read as ParamsMessage's default instance instead of null.
        return params == null ? ParamsMessage.defaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object invokeOperation(int operation) {
        // Each operation is mapped to an index. Index 0 answers with the byte 1, and 2 to 6 are
        // handled below. Any other index reaches throw null, which raises NullPointerException.
        int index = ExceptionWrapper.operationIndex(operation);
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            // The field names are listed in the order the schema expects, starting with the
            // presence bits.
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "keyValue_", "params_"});
        }
        if (index == 3) {
            return new VersionedKeyValue();
        }
        if (index == 4) {
            return new VersionedKeyValueBuilder(DEFAULT_INSTANCE);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        if (index != 6) {
            throw null;
        }
        // Double-checked locking: the volatile PARSER is read once, then checked again under the
        // class lock, so only one parser is created and published.
        MessageParser parser = PARSER;
        if (parser == null) {
            synchronized (VersionedKeyValue.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultMessageParser();
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
