/*
 * Declares one update callback taking a byte array, an object and a MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

public interface DigestUpdater {
    void update(byte[] inputBytes, Object dataToBeHashed, MessageDigest messageDigest);
}
