/*
 * Holds the static tables that Tink HMAC key support uses to move between HmacParams or
 * HmacKeyData objects and their serialized form under the HmacKey type URL. Two bidirectional maps
 * translate output prefix types to HMAC variants and hash algorithms to hash types. Four
 * serialization entries pair either a class or the type URL with a SerializationFunction.
 * Everything is built once in the static initializer.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class TinkHmacParameters {
    /** Maps output prefix types to HMAC variants and back. */
    public static final KeyMapping variantParameters;

    /** Maps hash algorithms to hash types and back. */
    public static final KeyMapping hashParameters;

    public static final ClassSerializer parametersSerializer;

    public static final TypeUrlParser parametersParser;

    public static final ClassKeySerializer keySerializer;

    public static final TypeUrlKeyParser keyParser;

    static {
        // The type URL is created first because both parsers below are keyed by it, while the two
        // serializers are keyed by class.
        ByteSequence typeUrl = AsciiBytes.of("type.googleapis.com/google.crypto.tink.HmacKey");
        HashMap prefixToVariant = new HashMap<>();
        HashMap variantToPrefix = new HashMap<>();
        OutputPrefixType rawPrefix = OutputPrefixType.RAW;
        HmacVariant rawVariant = HmacVariant.RAW;
        // Each pair is written into both maps, so each map is the exact inverse of the other for
        // the four prefix types listed here.
        prefixToVariant.put(rawPrefix, rawVariant);
        variantToPrefix.put(rawVariant, rawPrefix);
        OutputPrefixType tinkPrefix = OutputPrefixType.TINK;
        HmacVariant tinkVariant = HmacVariant.TINK;
        prefixToVariant.put(tinkPrefix, tinkVariant);
        variantToPrefix.put(tinkVariant, tinkPrefix);
        OutputPrefixType legacyPrefix = OutputPrefixType.LEGACY;
        HmacVariant legacyVariant = HmacVariant.LEGACY;
        prefixToVariant.put(legacyPrefix, legacyVariant);
        variantToPrefix.put(legacyVariant, legacyPrefix);
        OutputPrefixType crunchyPrefix = OutputPrefixType.CRUNCHY;
        HmacVariant crunchyVariant = HmacVariant.CRUNCHY;
        prefixToVariant.put(crunchyPrefix, crunchyVariant);
        variantToPrefix.put(crunchyVariant, crunchyPrefix);
        // Both directions are wrapped read-only before being stored.
        variantParameters = new KeyMapping(Collections.unmodifiableMap(prefixToVariant), 15, Collections.unmodifiableMap(variantToPrefix));
        HashMap algorithmToType = new HashMap<>();
        HashMap typeToAlgorithm = new HashMap<>();
        HashAlgorithm sha1 = HashAlgorithm.SHA1;
        HashType sha1Type = HashType.SHA1;
        // The five SHA variants from SHA1 to SHA512 are paired the same way, one entry per
        // direction.
        algorithmToType.put(sha1, sha1Type);
        typeToAlgorithm.put(sha1Type, sha1);
        HashAlgorithm sha224 = HashAlgorithm.SHA224;
        HashType sha224Type = HashType.SHA224;
        algorithmToType.put(sha224, sha224Type);
        typeToAlgorithm.put(sha224Type, sha224);
        HashAlgorithm sha256 = HashAlgorithm.SHA256;
        HashType sha256Type = HashType.SHA256;
        algorithmToType.put(sha256, sha256Type);
        typeToAlgorithm.put(sha256Type, sha256);
        HashAlgorithm sha384 = HashAlgorithm.SHA384;
        HashType sha384Type = HashType.SHA384;
        algorithmToType.put(sha384, sha384Type);
        typeToAlgorithm.put(sha384Type, sha384);
        HashAlgorithm sha512 = HashAlgorithm.SHA512;
        HashType sha512Type = HashType.SHA512;
        algorithmToType.put(sha512, sha512Type);
        typeToAlgorithm.put(sha512Type, sha512);
        hashParameters = new KeyMapping(Collections.unmodifiableMap(algorithmToType), 15, Collections.unmodifiableMap(typeToAlgorithm));
        Class<HmacParams> paramsClass = HmacParams.class;
        // Each of the four SerializationFunctions is built with its own integer argument, 22 to
        // 25, one per serializer or parser.
        SerializationFunction serializeParams = new SerializationFunction(22);
        parametersSerializer = new ClassSerializer(paramsClass, serializeParams);
        SerializationFunction parseParams = new SerializationFunction(23);
        parametersParser = new TypeUrlParser(typeUrl, parseParams);
        Class<HmacKeyData> keyClass = HmacKeyData.class;
        SerializationFunction serializeKey = new SerializationFunction(24);
        keySerializer = new ClassKeySerializer(keyClass, serializeKey);
        SerializationFunction parseKey = new SerializationFunction(25);
        keyParser = new TypeUrlKeyParser(typeUrl, parseKey);
    }
}
