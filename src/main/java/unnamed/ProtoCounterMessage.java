/*
 * Message type whose framework hooks are all answered by dynamicMethod, keyed by an index. The
 * static block creates the single default instance and registers it with ProtoMessage.
 * dynamicMethod either returns that instance or builds a CounterBuilder from it.
 */
package unnamed;

public final class ProtoCounterMessage extends ProtoMessage implements DynamicMethodHandler {
    private static final ProtoCounterMessage DEFAULT_INSTANCE;

    private int zzd;
    private long zzf;
    private long zzg;
    private long zzh;
    private String zze;

    static {
        ProtoCounterMessage instance = new ProtoCounterMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(ProtoCounterMessage.class, instance);
    }

    public ProtoCounterMessage() {
        // The string field starts empty rather than null.
        zze = "";
    }

    @Override
    public final Object dynamicMethod(int methodToInvokeIndex, ProtoMessage defaultInstance) {
        // The index is shifted down by one before the switch. Index 1 returns byte 1, 3 returns
        // the message info, 4 a new message, 5 a new builder and 6 the default instance. Index 2
        // and all others return null.
        switch (methodToInvokeIndex - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] info = new Object[]{"", "", "", "", ""};
                return new MessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        info
                );
            }
            case 3:
                return new ProtoCounterMessage();
            case 4:
                return new CounterBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
