// Stand-in for React Native's bridge value types (React Native is the host, not served): the kind of
// a value that came from JavaScript, and a value of a kind known only when read.
package com.facebook.react.bridge

enum class ReadableType {
  Null,
  Boolean,
  Number,
  String,
  Map,
  Array,
}

/** The type of a value held by a bridge map or array. */
internal fun readableTypeOf(value: Any?): ReadableType =
    when (value) {
      null -> ReadableType.Null
      is Boolean -> ReadableType.Boolean
      is Number -> ReadableType.Number
      is String -> ReadableType.String
      is ReadableMap -> ReadableType.Map
      is ReadableArray -> ReadableType.Array
      else -> throw IllegalArgumentException("Not a bridge value: ${value.javaClass.name}")
    }

interface Dynamic {
  fun getType(): ReadableType

  fun asDouble(): Double

  fun asString(): String?
}
