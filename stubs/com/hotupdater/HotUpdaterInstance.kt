// Stand-in for hot-updater's updater behind HotUpdaterModule (React Native library, not served), answering as a host without hot-updater: no bundle can be applied, switched to or reloaded; it keeps the selected channel.
package com.hotupdater

import com.facebook.react.bridge.ReactApplicationContext
import unnamed.BundleAssets

class HotUpdaterInstance {
  private var channel: String? = null

  /** Selects value for the next launch; there is no updater here, so nothing is selected. */
  fun b(value: String): Any? = false

  fun applyUpdate(stagingDirectory: String, extractedDirectory: String): Any? = throw unavailable()

  /** The channel selected for updates; null while the default channel is in use. */
  fun currentChannel(): String? = channel

  /** Clears the selected channel so the default one is used again; true when a channel was selected. */
  fun resetChannel(): Boolean {
    val selected = channel != null
    channel = null
    return selected
  }

  fun reload(context: ReactApplicationContext?): Unit = throw unavailable()

  /** Switches to the bundle of the manifest at manifestUrl, which needs hot-updater, so it fails. */
  suspend fun switchChannel(
    bundleId: String,
    manifestUrl: String,
    fileHash: String,
    assetMap: Map<String, String>,
    channel: String?,
    selection: Map<String, Any?>?,
    archiveUrl: String?,
    bundleAssets: BundleAssets?,
    progressListener: (Double) -> Unit,
  ): Map<String, Any?> = throw unavailable()

  private fun unavailable() = UnsupportedOperationException("hot-updater is not available")
}
