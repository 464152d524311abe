// Stands in for expo-secure-store's per-call options record.
package expo.modules.securestore

class SecureStoreOptions(
  @JvmField val keychainService: String? = null,
  @JvmField val requireAuthentication: Boolean = false,
  @JvmField val authenticationPrompt: String? = null
)
