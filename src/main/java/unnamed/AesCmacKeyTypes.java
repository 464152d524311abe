/*
 * Builds, once at class load, the static descriptors for the AES-CMAC key type: a default
 * parameters value, two key manager entries that both take AesCmacKeyProto (one producing
 * AesCmacPrimitive, the other AesCmacKeyFormat), and type info that pairs the key's type URL with
 * AesCmacKeyFormat.
 */
package unnamed;

public abstract class AesCmacKeyTypes {
    public static final ParametersFormat defaultParameters;
    public static final KeyManagerEntry primitiveKeyManager;
    public static final KeyManagerEntry keyFormatManager;
    public static final KeyTypeInfo aesCmacKeyTypeInfo;

    static {
        defaultParameters = new ParametersFormat(0);
        primitiveKeyManager = new KeyManagerEntry(
                AesCmacKeyProto.class,
                AesCmacPrimitive.class,
                new KeyManagerFactory(1));
        keyFormatManager = new KeyManagerEntry(
                AesCmacKeyProto.class,
                AesCmacKeyFormat.class,
                new KeyManagerFactory(2));
        AesCmacSetup.defaultParser();
        aesCmacKeyTypeInfo = new KeyTypeInfo("type.googleapis.com/google.crypto.tink.AesCmacKey", AesCmacKeyFormat.class, KeyTemplateOutput.SYMMETRIC);
    }
}
