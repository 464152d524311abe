/*
 * Immutable key pairing a lifecycle owner's hash with a CameraIdentifier, with value equality over
 * both fields so it can serve as a hash-map key.
 */
package unnamed;

public final class CameraKey {
    public final int lifecycleOwnerHash;
    public final CameraIdentifier cameraIdentifier;

    public CameraKey(int lifecycleOwnerHash, CameraIdentifier cameraIdentifier) {
        this.lifecycleOwnerHash = lifecycleOwnerHash;
        // The identifier must be non-null because equals and hashCode call its methods without a
        // check.
        if (cameraIdentifier == null) {
            IndexErrorReporter.reportNull("Null cameraIdentifier");
            throw null;
        }
        this.cameraIdentifier = cameraIdentifier;
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraKey) {
            CameraKey key = (CameraKey) obj;
            if (lifecycleOwnerHash == key.lifecycleOwnerHash) {
                z = cameraIdentifier.equals(key.cameraIdentifier);
            } else {
                z = false;
            }
            return z;
        }
        return false;
    }

    public final int hashCode() {
        int result1 = lifecycleOwnerHash;
        // Example: a lifecycleOwnerHash of 0 gives (0 ^ 1000003) * 1000003, which wraps around in
        // int arithmetic, and that result is then XORed with the identifier's hash.
        return (((result1 ^ 1000003) * 1000003) ^ cameraIdentifier.hashCode());
    }

    public final String toString() {
        return "Key{lifecycleOwnerHash=" + lifecycleOwnerHash + ", cameraIdentifier=" + cameraIdentifier + "}";
    }
}
