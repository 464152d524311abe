// Stand-in for React Native's Java-side bridge maps (React Native is the host, not served): with no
// native side, a map holds what is put into it in a plain map, in insertion order.
package com.facebook.react.bridge

open class JavaOnlyMap : WritableMap {
  private val values = LinkedHashMap<String, Any?>()

  override fun hasKey(name: String): Boolean = values.containsKey(name)

  override fun getType(name: String): ReadableType = readableTypeOf(values[name])

  override fun getString(name: String): String? = values[name] as String?

  override fun getDouble(name: String): Double = (values[name] as Number).toDouble()

  override fun getMap(name: String): ReadableMap? = values[name] as ReadableMap?

  override fun toHashMap(): HashMap<String, Any?> {
    val map = HashMap<String, Any?>()
    for ((key, value) in values) {
      map[key] = plainValue(value)
    }
    return map
  }

  override fun putString(key: String, value: String?) {
    values[key] = value
  }

  override fun putDouble(key: String, value: Double) {
    values[key] = value
  }

  override fun putInt(key: String, value: Int) {
    values[key] = value
  }

  override fun putBoolean(key: String, value: Boolean) {
    values[key] = value
  }

  override fun putMap(key: String, value: ReadableMap?) {
    values[key] = value
  }

  override fun putArray(key: String, value: ReadableArray?) {
    values[key] = value
  }

  override fun equals(other: Any?): Boolean = other is JavaOnlyMap && values == other.values

  override fun hashCode(): Int = values.hashCode()

  override fun toString(): String = values.toString()
}

/** The map that native code builds to hand to JavaScript. */
class WritableNativeMap : JavaOnlyMap()

/** A bridge map or array as plain Java values; any other value as it is. */
internal fun plainValue(value: Any?): Any? =
    when (value) {
      is ReadableMap -> value.toHashMap()
      is JavaOnlyArray -> value.toPlainList()
      else -> value
    }
