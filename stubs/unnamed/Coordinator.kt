// Stand-in for Compose UI's NodeCoordinator (flattened): maps a position into its local space and hit tests from there.
package unnamed

abstract class Coordinator {
  abstract fun toLocal(position: Long): Long

  abstract fun hitTest(source: Any?, position: Long, results: HitResults, isTouch: Boolean, isInLayer: Boolean)

  companion object {
    /** The hit-test source of pointer input. */
    @JvmField val HIT_SOURCE: Any = Any()
  }
}
