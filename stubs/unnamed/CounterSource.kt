// Stand-in for a library's counted event source (flattened name): hands out emission ids and queues the tracked values.
package unnamed

import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

class CounterSource {
  /** The pool of emission ids: its holder's counter is the last id handed out. */
  class IdPool(@JvmField val holder: Holder)

  class Holder {
    @JvmField val counter: Any? = AtomicInteger(0)
  }

  private val pool = IdPool(Holder())

  /** The values emitted with notification, in order. */
  @JvmField val events: Queue<TrackedValue> = ConcurrentLinkedQueue()

  fun idPool(): IdPool = pool
}
