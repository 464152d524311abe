package unnamed;

/**
 * Message type answered through dynamicMethod like the counter message. It holds two list fields
 * that start as the shared empty list and caches an initialization byte. The static block at the
 * end creates and registers the default instance that the info, builder and default cases return.
 */
public final class ProtoRecordMessage extends ProtoMessage implements DynamicMethodHandler {
    private static final ProtoRecordMessage DEFAULT_INSTANCE;
    private int zzd;
    private int zzg;
    private RecordOptions zzh;
    private RecordExtras zzi;
    private RecordMetadata zzj;
    private int zzk;
    /**
     * Starts at 2 before anything is set; case 0 returns it, and the default branch overwrites it.
     */
    private byte memoizedIsInitialized = 2;
    private int zze = 17;
    private ProtoList zzf;
    private ProtoList zzl;

    public ProtoRecordMessage() {
        // Both list fields share the EMPTY list until they are replaced.
        ProtoList emptyList = EmptyProtoList.EMPTY;
        this.zzf = emptyList;
        this.zzl = emptyList;
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessage other) {
        // The index is shifted down by one. Index 1 returns the cached byte, 3 the message info, 4
        // a new message, 5 a ProtoBuilder built with 14, and 6 the default instance.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // field names in the schema are resolved by reflection
                Object[] objects = new Object[]{"", "", ModeVerifier.VERIFIER, "", RecordEntry.class, "", "", "", "", "", StringMessage.class, ""};
                return new MessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );
            case 3:
                return new ProtoRecordMessage();
            case 4:
                return new ProtoBuilder(14, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Every other index, including 2, stores 0 when other is null and 1 otherwise,
                // then returns null.
                this.memoizedIsInitialized = (byte) (other == null ? 0 : 1);
                return null;
        }
    }

    static {
        // Runs once, at class initialization, so every caller shares this instance.
        ProtoRecordMessage instance = new ProtoRecordMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(ProtoRecordMessage.class, instance);
    }
}
