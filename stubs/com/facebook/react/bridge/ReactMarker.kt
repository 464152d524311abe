// Stand-in for React Native's performance markers (React Native is the host, not served): the host
// logs a marker and every registered listener hears it.
package com.facebook.react.bridge

import java.util.concurrent.CopyOnWriteArrayList

enum class ReactMarkerConstants {
  CONTENT_APPEARED,
}

object ReactMarker {
  fun interface MarkerListener {
    fun logMarker(name: ReactMarkerConstants, tag: String?, instanceKey: Int)
  }

  private val listeners = CopyOnWriteArrayList<MarkerListener>()

  /** Adds [listener] unless it is already registered. */
  @JvmStatic
  fun addListener(listener: MarkerListener) {
    listeners.addIfAbsent(listener)
  }

  @JvmStatic
  fun removeListener(listener: MarkerListener) {
    listeners.remove(listener)
  }

  @JvmStatic
  fun clearMarkerListeners() {
    listeners.clear()
  }

  /** Tells every listener; a listener may remove itself while it is told. */
  @JvmStatic
  @JvmOverloads
  fun logMarker(name: ReactMarkerConstants, tag: String? = null, instanceKey: Int = 0) {
    for (listener in listeners) {
      listener.logMarker(name, tag, instanceKey)
    }
  }
}
