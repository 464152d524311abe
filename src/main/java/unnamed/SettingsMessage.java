/*
 * Message with five string fields and two nested messages, exposed through getters. The class
 * initializer creates the single default instance and registers it with LiteMessage before any
 * other use. dynamicMethod answers numbered requests for the initialized flag, the schema info, a
 * fresh instance, a builder and the default instance.
 */
package unnamed;

public final class SettingsMessage extends LiteMessage
    implements DynamicMethodHandler
{
    // field names are resolved by name through the message info
    private int zzd;
    private String zze = "";
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";
    private NestedMessage zzj;
    private NestedMessage zzk;
    private static final SettingsMessage DEFAULT_INSTANCE;
    public static SettingsMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }
    public String getName()
    {
        return this.zze;
    }
    public String getType()
    {
        return this.zzf;
    }
    public String getValue()
    {
        return this.zzg;
    }
    public String getPath()
    {
        return this.zzh;
    }
    public String getLabel()
    {
        return this.zzi;
    }
    /**
     * Never returns null: an unset nested field yields NestedMessage's default instance.
     */
    public NestedMessage getDefaultLabel()
    {
        NestedMessage value = this.zzj;
        if (value == null)
        {
            value = NestedMessage.getDefaultInstance();
        }
        return value;
    }
    /**
     * Same fallback to NestedMessage's default instance when unset.
     */
    public NestedMessage getDefaultValue()
    {
        NestedMessage value = this.zzk;
        if (value == null)
        {
            value = NestedMessage.getDefaultInstance();
        }
        return value;
    }
    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(
            SettingsMessage.class, SettingsMessage.DEFAULT_INSTANCE);
    }
    @Override
    public final Object dynamicMethod(int method, LiteMessage other)
    {
        Object[] arr;
        // Switches on method - 1. Method 1 gives the byte 1, 3 the schema info, 4 a new empty
        // message, 5 a builder seeded with the default, and 6 the default itself. Method 2 and any
        // other value give null. For example, method 4 lands on case 3.
        switch (method - 1) {
        default:
            return null;
        case 0:
            return Byte.valueOf((byte)1);
        case 2:
            arr = new Object[] {
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            };
            return new MessageSchemaInfo(DEFAULT_INSTANCE, 
                "", 
                arr);
        case 3:
            return new SettingsMessage();
        case 4:
            return new IndexedMessageBuilder(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        }
    }
}
