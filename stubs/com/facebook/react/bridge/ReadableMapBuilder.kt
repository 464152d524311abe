// Stand-in for React Native's map builder (React Native is the host, not served): writes entries into the map
// it wraps.
package com.facebook.react.bridge

class ReadableMapBuilder(private val map: WritableMap) {
  fun put(key: String, value: Int) = map.putInt(key, value)
}
