/*
 * Builds, once at class load, static descriptors for the Tink XChaCha20-Poly1305 key type: a
 * manager entry binding KeyProto to KeyMessage, type info naming that key URL with symmetric
 * output, a format factory and a key operation.
 */
package unnamed;

public abstract class KeyRegistry {
    public static final KeyTypeInfo keyFormat;
    public static final KeyManagerEntry keyTemplate;
    public static final KeyFormatFactory keyTypeRegistry;
    public static final KeyOperation keyOperation;

    static {
        Class<KeyProto> keyProtoClass = KeyProto.class;
        Class<KeyMessage> keyMessageClass = KeyMessage.class;
        KeyManagerEntry entry = new KeyManagerEntry(keyProtoClass, keyMessageClass, new Unreachable2(14));
        keyTemplate = entry;
        // Registration runs after keyTemplate is assigned and before the type info is created.
        KeyRegistrar.register();
        KeyTemplateOutput keyTemplateOutput = KeyTemplateOutput.SYMMETRIC;
        // Pairs the type URL with KeyMessage, the same class the entry above uses as its second
        // type.
        KeyTypeInfo keyTypeInfo = new KeyTypeInfo("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", keyMessageClass, keyTemplateOutput);
        keyFormat = keyTypeInfo;
        KeyFormatFactory factory = new KeyFormatFactory();
        keyTypeRegistry = factory;
        keyOperation = new KeyOperation(11);
    }
}
