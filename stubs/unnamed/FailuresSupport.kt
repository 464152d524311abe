// Stands in for the library roles Failures plays (a Firebase component factory and its registration callback)
// and for expo-splash-screen's fade-out helpers.
package unnamed

import android.view.View

/** Registration callback of a component. */
interface ComponentCallback

/** Creates a component instance from its container. */
fun interface InstanceFactory {
  fun create(input: ReactBundleLoader): Any?
}

/** The owner a factory is created for. */
class FactoryOwner

/** Gives the splash view to fade. */
fun interface ViewProvider {
  fun getView(): View
}

object FadeTimings {
  @JvmField
  val FADE_DURATION: Long = 200L
}

/** Runs after the fade of [view]: the splash holder that [handler] wraps removes it. */
class DeferredAction(@JvmField val handler: Any?, @JvmField val kind: Int, @JvmField val view: View) : Runnable {
  override fun run() {
    ((handler as CompositeHandler).delegate as SplashViewHolder).remove()
  }
}
