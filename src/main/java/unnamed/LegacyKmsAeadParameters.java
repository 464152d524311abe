/*
 * Key parameters made of a key URI and a prefix variant, compared and hashed by both.
 */
package unnamed;

import java.util.Objects;

public final class LegacyKmsAeadParameters extends AbstractKeyParameters
{

    public final String keyUri;
    public final KmsVariant variant;

    public LegacyKmsAeadParameters(String keyUri, KmsVariant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        // Only the NO_PREFIX variant lacks an ID requirement; every other variant has one.
        return this.variant != KmsVariant.NO_PREFIX;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LegacyKmsAeadParameters)) {
            return false;
        }
        LegacyKmsAeadParameters legacyKmsAeadParameters = (LegacyKmsAeadParameters)object;
        // The other object's keyUri is dereferenced, so it must be non-null.
        if (!legacyKmsAeadParameters.keyUri.equals(this.keyUri)) {
            return false;
        }
        if (legacyKmsAeadParameters.variant != this.variant) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Including the class keeps this hash apart from other types hashing the same two values.
        Object[] objectArray = new Object[]{LegacyKmsAeadParameters.class, this.keyUri, this.variant};
        return Objects.hash(objectArray);
    }

    @Override
    public String toString() {
        return "LegacyKmsAead Parameters (keyUri: " + this.keyUri + ", variant: " + this.variant + ")";
    }
}
