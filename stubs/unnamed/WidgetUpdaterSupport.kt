// Stands in for library internals used by WidgetUpdater's merged roles: expo-calendar attendee records, OkHttp's
// cipher-suite cache entry, SoLoader's load listeners, Glide byte-buffer/size helpers, gms rpc tasks, Expo value
// converters and Kotlin synthetic-member declarations.
package unnamed

import expo.modules.calendar.next.records.AttendeeRole
import expo.modules.calendar.next.records.AttendeeStatus
import expo.modules.calendar.next.records.AttendeeType
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicReference

data class AttendeeRecord2(
  val id: String?,
  val email: String?,
  val role: AttendeeRole?,
  val status: AttendeeStatus?,
  val type: AttendeeType?,
  val name: String?
)

class CipherComparator(@JvmField val javaName: String) {
  override fun toString(): String = javaName

  companion object {
    @JvmField
    val instances: MutableMap<String, CipherComparator> = LinkedHashMap()
  }
}

object NativeLoader {
  @JvmField
  val listeners: AtomicReference<Any?> = AtomicReference(null)
}

object ByteBufferFiles {
  @JvmStatic
  fun writeToFile(buffer: ByteBuffer, file: File) {
    buffer.position(0)
    RandomAccessFile(file, "rw").use { raf ->
      raf.channel.write(buffer)
      raf.channel.force(false)
    }
    buffer.position(0)
  }
}

interface SizedEntry {
  fun sizeBytes(): Int
}

interface NodeGroup {
  fun children(): Iterable<*>?
}

interface ClassEntry

interface DeclarationRef

/** A finished rpc call: its result bundle or its failure. */
interface RpcTask {
  fun succeeded(): Boolean
  fun resultValue(): Any?
  fun failure(): Exception?
}

/** A result that is completed once, with a value or a failure. */
class PendingResult : ListenableResult {
  private val listeners = ArrayList<Function1<Any?, Any?>>()

  /** Calls [listener] with the failure (null on success) once complete, at once when already complete. */
  override fun addListener(listener: Function1<*, *>) {
    @Suppress("UNCHECKED_CAST")
    val callback = listener as Function1<Any?, Any?>
    val done = synchronized(this) {
      if (!isComplete) listeners.add(callback)
      isComplete
    }
    if (done) callback.invoke(failure)
  }

  @Volatile var value: Any? = null
    private set
  @Volatile var failure: Throwable? = null
    private set
  @Volatile var isComplete: Boolean = false
    private set

  fun complete(result: Any?): Boolean = finish(result, null)

  fun completeExceptionally(error: Throwable): Boolean = finish(null, error)

  @Synchronized
  private fun finish(result: Any?, error: Throwable?): Boolean {
    if (isComplete) return false
    value = result
    failure = error
    isComplete = true
    val waiting = listeners.toList()
    listeners.clear()
    waiting.forEach { it.invoke(error) }
    return true
  }
}

object TaskResults {
  @JvmStatic
  fun completed(value: Any?): PendingResult = PendingResult().also { it.complete(value) }
}

enum class ValueReturnType { UNKNOWN, WRITEABLE_ARRAY }

object ValueConverters {
  /** Converts [value] for the JS side; kind 2 passes maps, lists and primitives through as they are. */
  @JvmStatic
  fun convertTo(kind: Int, value: Any?): Any? = when (value) {
    is Array<*> -> value.toList()
    else -> value
  }
}

object ElementWriters {
  @JvmField
  val DEFAULT: (Any?) -> Any? = { it }
}

object PairArrays {
  @JvmStatic
  fun toArray(pair: Pair<*, *>, writer: (Any?) -> Any?): Array<Any?> = arrayOf(writer(pair.first), writer(pair.second))
}
