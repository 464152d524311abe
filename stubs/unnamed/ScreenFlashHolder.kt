// Stands in for CameraX internals (flattened names): the screen flash of a capture and the holder that keeps the
// screen flash in use.
package unnamed

/** A screen flash; clearing it ends the flash. */
fun interface ScreenFlash {
  fun clear()
}

class ScreenFlashHolder {
  @JvmField var screenFlash: ScreenFlash? = null
}
