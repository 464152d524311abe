// Stand-in for React Native's UIManagerHelper (React Native is the host, not served): the event dispatcher and surface of a view.
package unnamed

import android.content.Context
import android.view.View
import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.EventDispatcher

object EventDispatchHelper {
  /** The dispatcher of [context]'s React instance; none runs here, so events have no JavaScript receiver. */
  @JvmStatic
  fun getEventDispatcher(context: Context): EventDispatcher =
    object : EventDispatcher {
      override fun dispatchEvent(event: Event) {}
    }

  /** The surface [view] belongs to, from its view context; -1 outside one. */
  @JvmStatic
  fun getSurfaceId(view: View): Int = (view.context as? ViewContext)?.surfaceId ?: -1
}
