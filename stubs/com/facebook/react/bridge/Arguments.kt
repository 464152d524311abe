// Stand-in for React Native's bridge argument helpers (React Native is the host, not served): they
// make the maps and arrays that native code hands to JavaScript.
package com.facebook.react.bridge

object Arguments {
  @JvmStatic fun createMap(): WritableMap = WritableNativeMap()

  @JvmStatic fun createArray(): WritableArray = WritableNativeArray()

  /** An array of [list]'s elements, nested lists as arrays; other elements must be bridge values. */
  @JvmStatic
  fun fromList(list: List<*>): WritableArray {
    val array = WritableNativeArray()
    for (element in list) {
      array.pushValue(if (element is List<*>) fromList(element) else element)
    }
    return array
  }
}
