/*
 * Holds AES-CMAC pseudorandom function parameters as a key size in bytes. create checks the size
 * before building an instance. Equality, hashing and the text form all depend only on that size,
 * and instances never require a key ID.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.util.Objects;

public final class AesCmacPrfParameters extends PrfParameters {

    public final int keySize;

    public AesCmacPrfParameters(int keySize) {
        this.keySize = keySize;
    }

    public static AesCmacPrfParameters create(int keySize) {
        try {
            // Only 16 or 32 bytes are accepted. The message reports bits, so a size of 24 reads
            // "Invalid key size 192".
            if (keySize != 16 && keySize != 32) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit are supported",
                        Integer.valueOf(keySize * 8)));
            }
            return new AesCmacPrfParameters(keySize);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the checked InvalidAlgorithmParameterException unchanged,
            // although create declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean hasIdRequirement() {
        return false;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof AesCmacPrfParameters)) {
            return false;
        }
        return ((AesCmacPrfParameters) obj).keySize == this.keySize;
    }

    public final int hashCode() {
        // The class object is hashed together with keySize, so the result is not just the hash of
        // the bare int.
        return Objects.hash(AesCmacPrfParameters.class, this.keySize);
    }

    public final String toString() {
        return HashHelper.appendTo(new StringBuilder("AesCmac PRF Parameters ("), this.keySize, "-byte key)");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
