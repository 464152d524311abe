// Stands in for expo-crypto's module class, with the static descriptor field that is read to load it.
package expo.modules.crypto

import io.github.expo.modules.v2.types.TypeDescriptor

class CryptoModule {
  companion object {
    @JvmField
    val b: TypeDescriptor.Simple = TypeDescriptor.Simple("ExpoCrypto")
  }
}
