// Stand-in for Tink's legacy KMS AEAD variant enum (flattened name); only the constant its caller names.
package unnamed;

public enum KmsVariant {
    NO_PREFIX
}
