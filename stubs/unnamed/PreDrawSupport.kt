// Stands in for the pre-draw helpers PreDrawHandler relays to: the expo-splash-screen keep-on-screen flag, an emoji
// picker's cursor listener and coordinates, and a view that reports its size to listeners.
package unnamed

/** While true the splash screen holds the first draw of the content view. */
object Flags {
  @JvmField
  var enabled: Boolean = true
}

fun interface CursorListener {
  fun onCursorChanged(selectionStart: Int, selectionEnd: Int, startX: Double, startY: Double, endX: Double, endY: Double)
}

object Coords {
  @JvmStatic
  fun toCoordinate(value: Float): Double = value.toDouble()
}

fun interface Listener {
  fun onSizeChanged(width: Int, height: Int)
}

/** A view that reports its laid-out size to [listeners] once it is known. */
abstract class ListenerHost {
  @JvmField
  val listeners: MutableList<Any?> = ArrayList()

  abstract fun getWidth(): Int

  abstract fun getHeight(): Int

  /** Drops the listeners that waited for the size. */
  open fun clearPending() {
    listeners.clear()
  }
}
