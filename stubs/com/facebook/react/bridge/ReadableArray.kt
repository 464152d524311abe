// Stand-in for React Native's bridge arrays (React Native is the host, not served): the lists that
// cross between JavaScript and native code.
package com.facebook.react.bridge

interface ReadableArray {
  fun size(): Int

  fun getType(index: Int): ReadableType

  fun getDouble(index: Int): Double

  fun getMap(index: Int): ReadableMap?

  fun getString(index: Int): String?
}

interface WritableArray : ReadableArray {
  fun pushInt(value: Int)

  fun pushDouble(value: Double)

  fun pushMap(value: ReadableMap?)
}
