// Stand-in for React Native's module info providers (React Native is the host, not served): the providers a
// package gives, and the log of a provider that could not be made.
package unnamed

import android.util.Log

/** The provider of a package whose generated provider class is absent: it lists no modules. */
class EmptyModuleInfoProvider : ModuleInfoSource

/** The provider of the package of one variant; [variant] tells which package it describes. */
class PackageModuleInfoProvider(val variant: Int) : ModuleInfoSource

object ProviderErrors {
  @JvmStatic
  fun report(message: String, error: Throwable) {
    Log.e("ReactNative", message, error)
  }
}
