// Stands in for the MapLibre React Native static map module: its React context, live snapshotters and the
// minified error reporter.
package org.maplibre.reactnative.modules

import com.facebook.react.bridge.ReactApplicationContext

class MLRNStaticMapModule(@JvmField val reactContext: ReactApplicationContext) {
  @JvmField val snapshotterMap: MutableMap<String, Any?> = HashMap()

  companion object {
    /** Drops the snapshotter of [key] after a failure. */
    @JvmStatic
    fun a(module: MLRNStaticMapModule, key: String, message: String) {
      module.snapshotterMap.remove(key)
      android.util.Log.e("MLRNStaticMapModule", message)
    }
  }
}
