// Stands in for expo-crypto's module class, with the static descriptor field that is read to load it.
package expo.modules.crypto

import io.github.expo.modules.v2.types.TypeDescriptor

class CryptoModule {
  /** expo-crypto is not part of this host, so there is no digest to compute. */
  fun digestString(algorithm: unnamed.DigestInput, data: String, options: DigestOptions): Any =
    throw UnsupportedOperationException("expo-crypto is not available")

  companion object {
    @JvmField
    val b: TypeDescriptor.Simple = TypeDescriptor.Simple("ExpoCrypto")
  }
}
