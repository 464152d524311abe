// Stands in for Compose UI's pointer input types (the await scope, event pass and pointer changes).
package unnamed

enum class PointerEventPass { Initial, Main, Final }

/** One pointer's state in an event; position is the packed Offset. */
class PointerInputChange(@JvmField val id: Long, @JvmField val position: Long, @JvmField val pressed: Boolean)

interface AwaitPointerEventScope {
  /** The changes of all pointers in one event. */
  class PointerEvent(@JvmField val changes: List<PointerInputChange>)

  suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent
}
