// Stand-in for a React Native text view's selection event base (flattened name): a view event that names
// itself and hands its data to JavaScript.
package unnamed

import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

abstract class SelectionEvent(surfaceId: Int, viewTag: Int) : Event(surfaceId, viewTag) {
  abstract fun getEventName(): String

  abstract fun getEventData(): WritableMap?
}
