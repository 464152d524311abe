// Stand-in for React Native's Java-side bridge arrays (React Native is the host, not served): with no
// native side, an array holds what is pushed into it in a plain list.
package com.facebook.react.bridge

open class JavaOnlyArray : WritableArray {
  private val values = ArrayList<Any?>()

  override fun size(): Int = values.size

  override fun getType(index: Int): ReadableType = readableTypeOf(values[index])

  override fun getDouble(index: Int): Double = (values[index] as Number).toDouble()

  override fun getMap(index: Int): ReadableMap? = values[index] as ReadableMap?

  override fun getString(index: Int): String? = values[index] as String?

  override fun pushInt(value: Int) {
    values.add(value)
  }

  override fun pushDouble(value: Double) {
    values.add(value)
  }

  override fun pushMap(value: ReadableMap?) {
    values.add(value)
  }

  /** Appends a bridge value (null, Boolean, Number, String, map or array); others are refused. */
  internal fun pushValue(value: Any?) {
    readableTypeOf(value)
    values.add(value)
  }

  internal fun toPlainList(): ArrayList<Any?> = values.mapTo(ArrayList()) { plainValue(it) }

  override fun equals(other: Any?): Boolean = other is JavaOnlyArray && values == other.values

  override fun hashCode(): Int = values.hashCode()

  override fun toString(): String = values.toString()
}

/** The array that native code builds to hand to JavaScript. */
class WritableNativeArray : JavaOnlyArray()
