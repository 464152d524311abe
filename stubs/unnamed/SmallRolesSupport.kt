// Stands in for small library internals used by single-role files: a selection model's interfaces, Firebase
// encoder registrations, kotlinx.serialization descriptors, Compose spring specs, encoder profile sessions,
// kotlin string helpers, RN module lookup and a refresh scheduler.
package unnamed

import com.facebook.react.bridge.NativeModule

// --- selection model ---

interface Snapshot {
  fun count(): Int
}

interface SelectionSnapshot : Snapshot {
  fun getViewport(): android.graphics.Rect
}

interface SelectionState

interface SelectionCallback {
  /** Registers [session] to hear of selection changes on [executor]. */
  fun register(executor: java.util.concurrent.Executor, session: SurfaceSession)
}

interface ListenableTask

interface Selection

object EmptySelection : Selection

interface SelectionBase {
  fun currentState(): SelectionState
}

interface SelectionView {
  fun currentSnapshot(): Snapshot
}

// --- encoder registrations ---

/** Writes a value with a writer context. */
fun interface ObjectWriter {
  fun write(value: Any?, context: Any?)
}

/** The type registered for format encoders. */
class FormatSpec {
  companion object {
    @JvmStatic
    fun warn(tag: String, format: String, vararg args: Any?) {
      android.util.Log.w(tag, String.format(format, *args))
    }
  }
}

class ValueEncoderFactory(@JvmField val kind: Int)

/** An encoder: opens a structure to write. */
interface WriterContext {
  fun beginStructure(descriptor: DescriptorType): StructureWriter
}

class RegistryTarget

class ValidatorOption(@JvmField val kind: Int)

interface SerializedType

/** Builds a chain of registrations: each link binds a type to a factory, tagged with its level. */
object TypeChain {
  @JvmStatic
  fun link(type: Class<*>, factory: Any?): Any = type to factory

  @JvmStatic
  fun tagged(link: Any?, level: Int): Any = link to level

  @JvmStatic
  fun register(chain: Any?): Any? = chain
}

// --- serialization descriptors ---

class SerialDescriptorImpl(
  @JvmField val serialName: String,
  @JvmField val kind: Any?,
  @JvmField val elementsCount: Int,
  @JvmField val typeParameters: List<*>,
  @JvmField val builder: Any?
)

interface DescriptorType {
  fun isElementOptional(index: Int): Boolean

  fun getElementDescriptor(index: Int): DescriptorType

  fun isNullable(): Boolean

  fun elementsCount(): Int

  fun elementName(index: Int): String

  fun elementAnnotations(index: Int): List<Annotation>

  fun kind(): Any?
}

object StructureKinds {
  @JvmField val CLASS: Any = "CLASS"
}

/** A spring animation spec: damping ratio (null for the default) and stiffness. */
class SpringSpec(@JvmField val dampingRatio: Float?, @JvmField val stiffness: Float)

// --- encoder profiles ---

class ProfileArguments

interface ProfileSession

// --- delegates ---

open class DelegateBase

interface Delegate

class DelegateImpl : Delegate

class DefaultConfig

// --- string helpers ---

object Strings {
  @JvmStatic
  fun isBlank(value: String): Boolean = value.isBlank()

  @JvmStatic
  fun concat(first: String, second: String, third: String): String = first + second + third

  @JvmStatic
  fun concat(first: CharSequence, second: String, third: String): String = first.toString() + second + third

  @JvmStatic
  fun concat(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): String =
    first + second + third + fourth + fifth

  /** The five-part concat under its R8 name, as library code calls it. */
  @JvmStatic
  fun l(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): String =
    concat(first, second, third, fourth, fifth)

  @JvmStatic
  fun format(first: String, second: String, third: String): String = first + second + third

  @JvmStatic
  fun annotate(type: Class<*>, value: Any?): Any = type to value

  /** Mixes a field's hash into [hash]: (hash + field hash) * [multiplier]. */
  @JvmStatic
  fun mixFieldHash(value: Any?, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

  @JvmStatic
  fun mixObjectHash(hash: Int, multiplier: Int, value: Any?): Int = (hash + value.hashCode()) * multiplier

  /** Mixes a float field's hash into [hash]: (hash + float hash) * [multiplier]. */
  @JvmStatic
  fun floatHash(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

  /** Mixes a boolean field's hash into [hash]. */
  @JvmStatic
  fun combineHash(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

  /** Mixes a boolean's hash into [hash]: (hash + value hash) * [multiplier]. */
  @JvmStatic
  fun mixBooleanHash(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

  /** [prefix] + [value] + [suffix], as a wrapped id prints. */
  @JvmStatic
  fun wrapLong(value: Long, prefix: String, suffix: String): String = prefix + value + suffix

  /** Mixes a double's hash into [hash]: (hash + value hash) * [multiplier]. */
  @JvmStatic
  fun mixDouble(hash: Int, value: Double, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

  @JvmStatic
  fun concat(prefix: String, value: Int, suffix: Char): String = prefix + value + suffix

  /** Appends [value] and [suffix] to [builder] and returns the text. */
  @JvmStatic
  fun appendAndClose(builder: StringBuilder, value: Int, suffix: Char): String =
    builder.append(value).append(suffix).toString()

  // Pairings of an encoder annotation with the class it describes, under the names the registrations use.
  @JvmStatic
  fun describe(type: Class<*>, value: Any?): Any = TypeRegistry2.ofType(type, value)

  @JvmStatic
  fun create(type: Class<*>, value: Any?): Any = TypeRegistry2.ofType(type, value)

  @JvmStatic
  fun ofClass(type: Class<*>, value: Any?): Any = TypeRegistry2.ofType(type, value)

  @JvmStatic
  fun pairWith(type: Class<*>, value: Any?): Any = TypeRegistry2.ofType(type, value)

  @JvmStatic
  fun bind(type: Class<*>, value: Any?): Any = TypeRegistry2.ofType(type, value)

  @JvmStatic
  fun entryOf(type: Class<*>, value: Any?): Any = TypeRegistry2.ofType(type, value)

  @JvmStatic
  fun withScope(type: Class<*>, value: Any?): Any = TypeRegistry2.ofType(type, value)

  @JvmStatic
  fun bindScoped(type: Class<*>, value: Any?): Any = TypeRegistry2.ofType(type, value)

  @JvmStatic
  fun withType(type: Class<*>, value: Any?): Any = TypeRegistry2.ofType(type, value)

  @JvmStatic
  fun bindType(type: Class<*>, value: Any?): Any = TypeRegistry2.ofType(type, value)

  @JvmStatic
  fun forClass(type: Class<*>, value: Any?): Any = TypeRegistry2.ofType(type, value)

  // A field-number level added to a pairing; the pairing is passed on.
  @JvmStatic
  fun withIndex(value: Any?, index: Int): Any? = value

  @JvmStatic
  fun withTag(value: Any?, tag: Int): Any? = value

  @JvmStatic
  fun withCount(value: Any?, count: Int): Any? = value
}

object StringUtil {
  /** prefix + code + suffix, as in "Request failed with HTTP 404 Not Found". */
  @JvmStatic
  fun concat(code: Int, prefix: String, suffix: String): String = prefix + code + suffix

  @JvmStatic
  fun startsWith(value: String, prefix: String, ignoreCase: Boolean): Boolean = value.startsWith(prefix, ignoreCase)
}

// --- module lookup ---

fun interface ModuleLookup {
  fun getModule(name: String): NativeModule?
}

// --- refresh scheduling ---

/** Runs [refresh] for queued requests; [pendingRefresh] is the queued one. */
abstract class RefreshScheduler {
  @JvmField var pendingRefresh: Runnable? = null

  abstract fun refresh()
}
