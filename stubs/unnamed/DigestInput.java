// Stand-in for expo-crypto's digest algorithm argument under a flattened name (expo-* npm module, not served).
package unnamed;

public class DigestInput {
}
