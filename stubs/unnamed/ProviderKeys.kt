// Stand-in for the preference keys of a library's provider registry (library internals, flattened name): the set of provider ids.
package unnamed

class ProviderKeys {
  companion object {
    @JvmField val PROVIDER_IDS = PreferenceKey("provider_ids")

    @JvmField val companion = ProviderKeys()
  }
}
