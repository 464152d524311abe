// Stand-in for React Native's bridge maps (React Native is the host, not served): the string-keyed
// maps that cross between JavaScript and native code.
package com.facebook.react.bridge

interface ReadableMap {
  fun hasKey(name: String): Boolean

  fun getType(name: String): ReadableType

  /** Whether [name] holds null or is absent. */
  fun isNull(name: String): Boolean = !hasKey(name) || getType(name) == ReadableType.Null

  fun getString(name: String): String?

  fun getDouble(name: String): Double

  fun getBoolean(name: String): Boolean = toHashMap()[name] as Boolean

  fun getMap(name: String): ReadableMap?

  /** The entries as plain Java values: nested maps become HashMaps and arrays ArrayLists. */
  fun toHashMap(): HashMap<String, Any?>
}

interface WritableMap : ReadableMap {
  fun putString(key: String, value: String?)

  fun putDouble(key: String, value: Double)

  fun putInt(key: String, value: Int)

  fun putBoolean(key: String, value: Boolean)

  fun putMap(key: String, value: ReadableMap?)

  fun putArray(key: String, value: ReadableArray?)
}
