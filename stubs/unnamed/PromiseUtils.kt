// Stand-in for hot-updater's promise helpers (React Native library, not served): settle a bridge promise with an update error or a result map.
package unnamed

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap

object PromiseUtils {
  /** Rejects [promise] with the error's code and message. */
  @JvmStatic
  fun reject(promise: Promise, error: ErrorCodes) {
    promise.reject(error.code, error.message, error)
  }

  /** A bridge map of [values]; nested maps become bridge maps and lists bridge arrays. */
  @JvmStatic
  fun toMap(values: Map<String, Any?>): WritableMap {
    val map = Arguments.createMap()
    for ((key, value) in values) {
      @Suppress("UNCHECKED_CAST")
      when (value) {
        null -> map.putString(key, null)
        is Map<*, *> -> map.putMap(key, toMap(value as Map<String, Any?>))
        is List<*> -> map.putArray(key, Arguments.fromList(value))
        is Boolean -> map.putBoolean(key, value)
        is Int -> map.putInt(key, value)
        is Number -> map.putDouble(key, value.toDouble())
        else -> map.putString(key, value.toString())
      }
    }
    return map
  }
}
