// Stands in for expo-crypto's module class, with the static descriptor field that is read to load it.
package expo.modules.crypto

class CryptoModule {
  companion object {
    @JvmField
    val b: Any = "ExpoCrypto"
  }
}
