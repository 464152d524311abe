// Stand-in for expo-crypto's digest options record (expo-* npm module, not served).
package expo.modules.crypto;

public class DigestOptions {
}
