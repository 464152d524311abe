// Stand-ins for the library interfaces and internals of MultiStateHolder's other roles, under flattened names:
// CameraX's ImageReaderProxy and dynamic-range resolution, Play services listener holders, Kotlin reflection's
// type equivalence and JSR-305 state, Gson's object constructors, Compose snapshot bookkeeping, Glide's
// connectivity monitor, CameraX video's surface state, expo-secure-store's biometric prompt.
package unnamed

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.media.Image
import android.media.ImageReader
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.view.Surface
import java.lang.reflect.Constructor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executor
import javax.crypto.Cipher
import kotlin.coroutines.CoroutineContext

/** CameraX's ImageReaderProxy: a source of images. */
interface ImageReaderSource {
  fun close() {}

  fun setImageListener(listener: ImageAvailableListener, executor: Executor) {}

  fun clearImageListener() {}

  fun getImageFormat2(): Int = 0

  fun getWidth(): Int = 0

  fun getHeight(): Int = 0

  fun getMaxImages2(): Int = 0

  fun getSurface(): Surface? = null

  fun acquireLatestImage(): ImageFrame? = null

  fun acquireNextImage(): ImageFrame? = null
}

/** Hears that a reader has an image. */
fun interface ImageAvailableListener {
  fun onImageAvailable(source: ImageReaderSource)
}

/** Relays the platform reader's callback to [listener] on [executor]. */
class ImageAvailableRelay(private val source: ImageReaderSource, private val executor: Executor, private val listener: ImageAvailableListener) :
  ImageReader.OnImageAvailableListener {
  override fun onImageAvailable(reader: ImageReader) {
    executor.execute { listener.onImageAvailable(source) }
  }
}

/** CameraX's ImageProxy: one image. */
interface ImageFrame {
  fun close()
}

class ReaderImageFrame(@JvmField val image: Image) : ImageFrame {
  override fun close() {
    image.close()
  }
}

/** Play services' listener holder: the listener and its key. */
class CallbackHolder {
  @JvmField var listener: Any? = null
  @JvmField var listenerKey: Any? = null
}

class ListenerKey(@JvmField val listener: Any?, @JvmField val type: String)

/** Removes a registered listener by key; [method] is the API method key of the call. */
open class ListenerService {
  open fun remove(key: ListenerKey, method: Int): Boolean = false
}

/** The client a listener registration belongs to. */
open class ListenerClient

/** A Play services client that removes a listener remotely. */
open class RemoteClient {
  open fun removeListener(key: ListenerKey, flag: Boolean, completion: TaskCompletion) {
    completion.setResult(false)
  }
}

/** The completion side of a task whose result is a Boolean. */
class TaskCompletion {
  @Volatile var result: Boolean? = null
    private set

  fun setResult(value: Boolean) {
    result = value
  }
}

/**
 * A listener registration's callbacks (Play services' registration, Guava's future callback, and the
 * secure store's cipher authentication share this flattened name).
 */
interface ListenerRegistration {
  fun setCallback(holder: CallbackHolder) {}

  fun getCallbackHolder(): CallbackHolder? = null

  fun unregister() {}

  fun onSuccess(result: Any?) {}

  fun onError(e: Throwable) {}

  suspend fun getAuthenticatedCipher(cipher: Cipher, options: AuthPromptOptions): Cipher = cipher
}

/** Kotlin reflection's type checker: whether two types are the same range. */
interface TypeEquivalence {
  fun isSameRange(first: TypeNode, second: TypeNode): Boolean = first == second
}

/** A type in Kotlin reflection's type system. */
interface TypeNode {
  fun classifier(): Any?
}

/** A type parameter classifier. */
class TypeParameterClassifier(@JvmField val name: String)

/** A matcher of type constructors. */
open class TypeMatcher

/** Matches type parameters by their pairing in two matchers; kind 1. */
class TypeParameterMatcher(@JvmField val first: TypeMatcher, @JvmField val kind: Int, @JvmField val second: TypeMatcher)

object TypeComparator {
  @JvmStatic
  fun areEquivalent(first: TypeParameterClassifier, second: TypeParameterClassifier, strict: Boolean, matcher: TypeParameterMatcher): Boolean =
    first.name == second.name
}

/** Kotlin reflection's JSR-305 settings. */
class Jsr305State(@JvmField val isDisabled: Boolean)

/** The report level of a nullability annotation. */
fun interface ReportLevelLookup {
  fun invoke(annotation: Any?): Any?
}

object NullabilityAnnotations {
  @JvmField val defaultAnnotation = "javax.annotation.Nonnull"
}

/** CameraX video's output: the current surface request and the source state. */
class VideoOutputController {
  @JvmField var currentSurfaceRequest: Any? = null
  @JvmField var sourceState = 0
  private val sink = StateSink()

  fun stateSink(): StateSink = sink

  class StateSink {
    @Volatile var state = 0
      private set

    fun update(value: Int) {
      state = value
    }
  }
}

class SurfaceRequestToken

/** A cached session with its value. */
class SessionToken(@JvmField val value: Any?, @JvmField val used: Boolean)

/** Expo's legacy module registry: modules by interface. */
class ModuleRegistry(@JvmField val modules: Map<Class<*>, Any>)

/** Gives the Expo app context to modules. */
class AppContextProvider(@JvmField val context: expo.modules.kotlin.AppContext)

/** An activity that can host the biometric prompt. */
open class PromptHostActivity : Activity()

object MainDispatcherHolder {
  @JvmField val dispatcher = kotlinx.coroutines.Dispatchers.Main
}

/** What the biometric prompt shows and whether authentication is needed. */
class AuthPromptOptions(@JvmField val title: String, @JvmField val subtitle: String?, @JvmField val requiresAuthentication: Boolean)

/** The prompt's result: the crypto object that was authenticated. */
class AuthenticationOutcome(@JvmField val cryptoObject: CryptoObject?) {
  class CryptoObject(@JvmField val cipher: Cipher?)
}

/** Whether the device can authenticate with biometrics. */
class BiometricSupport private constructor(private val context: Context) {
  /** The platform's answer for [authenticators]; -2 (unsupported) before API 30. */
  fun canAuthenticate(authenticators: Int): Int =
    if (Build.VERSION.SDK_INT >= 30) {
      context.getSystemService(android.hardware.biometrics.BiometricManager::class.java)?.canAuthenticate(authenticators) ?: 12
    } else {
      -2
    }

  companion object {
    @JvmStatic
    fun from(context: Context): BiometricSupport = BiometricSupport(context)
  }
}

/** Compose's pointer event: its changes. */
class PointerEvent(@JvmField val changes: List<PointerChange>)

class PointerChange(@JvmField val id: Long, @JvmField val pressed: Boolean)

/** The target pointer input goes to. */
class InputTarget

/** How a host view is set up. */
class ViewHostConfig

/** CameraX's camera properties. */
interface CameraProperties

/** Camera properties backed by the platform's characteristics. */
class CameraPropertiesImpl(private val characteristics: CameraCharacteristics) : CameraProperties {
  fun get(key: CameraCharacteristics.Key<*>): Any? = characteristics.get(key)
}

/** The dynamic ranges a camera supports and their constraints. */
class DynamicRangesHolder(@JvmField val profiles: Any?)

/** The platform's DynamicRangeProfiles, in CameraX's terms. */
class RangeProfiles(private val supported: Set<CodecKey>) {
  fun getSupported(): Set<CodecKey> = supported

  /** The ranges [range] can be combined with; every supported one here. */
  fun getConstraints(range: CodecKey): Set<CodecKey> = supported
}

object DynamicRangesCompat {
  /** The dynamic ranges of [properties]; without 10-bit output only SDR. */
  @JvmStatic
  fun fromCamera(properties: CameraProperties): DynamicRangesHolder = DynamicRangesHolder(RangeProfiles(setOf(CodecKey.SDR)))
}

object DynamicRangeSupport {
  /** The camera's recommended 10-bit range; none is advertised here. */
  @JvmStatic
  fun recommendedTenBitRange(properties: CameraProperties): CodecKey? = null
}

/** A use case's configuration: its dynamic range and options. */
open class UseCaseConfig(private val dynamicRange: CodecKey, private val options: Map<Any, Any?>) {
  fun getDynamicRange(): CodecKey = dynamicRange

  fun retrieveOption(key: Any): Any? = options[key]
}

object UseCaseOptions {
  @JvmField val TARGET_NAME: Any = "camerax.core.target.name"
}

/** A surface already attached to the camera, with its dynamic range. */
class AttachedSurfaceInfo(@JvmField val dynamicRange: CodecKey)

/** Supplies the connectivity manager of a context. */
class ConnectivityServiceSupplier(private val context: Context) {
  fun get(): Any? = context.getSystemService(Context.CONNECTIVITY_SERVICE)
}

/** Glide's memoizing supplier: asks [supplier] once, on the first get, and keeps the answer. */
class MemoizedSupplier(private val supplier: ConnectivityServiceSupplier) {
  @Volatile private var value: Any? = null

  @Synchronized
  fun get(): Any? = value ?: supplier.get().also { value = it }
}

/** Glide's connectivity listener of a request tracker. */
class ConnectivityListener(@JvmField val owner: Any?)

/** Glide's connectivity monitor: the manager supplier, the state and the callback. */
class ConnectivityMonitor(@JvmField val connectivityManager: Any?, @JvmField val listener: ConnectivityListener) {
  @JvmField @Volatile var isConnected = false
  @JvmField val networkCallback: Any = DefaultNetworkCallback(this)
}

/** Records network availability on its monitor. */
class DefaultNetworkCallback(private val monitor: ConnectivityMonitor) : ConnectivityManager.NetworkCallback() {
  override fun onAvailable(network: Network) {
    monitor.isConnected = true
  }

  override fun onLost(network: Network) {
    monitor.isConnected = false
  }
}

/** Compose's MutableScatterMap: keys and the metadata words of its slots. */
class HashScatterMap {
  private val map = LinkedHashMap<Any?, Any?>()
  @JvmField var keys: Array<Any?> = arrayOfNulls(0)
  @JvmField var metadata: LongArray = longArrayOf(EMPTY_GROUP)

  operator fun get(key: Any?): Any? = map[key]

  operator fun set(key: Any?, value: Any?) {
    map[key] = value
    rebuild()
  }

  fun clear() {
    map.clear()
    rebuild()
  }

  /** Lays the keys out in groups of 8 slots; a full slot's metadata byte is below 128. */
  private fun rebuild() {
    val groups = (map.size + 7) / 8 + 1
    keys = arrayOfNulls(groups * 8)
    metadata = LongArray(groups + 1) { EMPTY_GROUP }
    map.keys.forEachIndexed { index, key ->
      keys[index] = key
      val group = index / 8
      val shift = (index % 8) * 8
      metadata[group] = metadata[group] and (0xffL shl shift).inv()
    }
  }

  private companion object {
    const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
  }
}

/** A snapshot state object and the record committed to it. */
class StateNode {
  @JvmField var committed: NodeState? = null
}

class NodeState

/** The transaction a state node was written in, with its pending records. */
object Transactions {
  private val records = ConcurrentHashMap<StateNode, TransactionRecord>()

  @JvmStatic
  fun forNode(node: StateNode): TransactionRecord = records.getOrPut(node) { TransactionRecord() }
}

class TransactionRecord {
  @JvmField var primary: Any? = HashScatterMap()
}

/** A queued task, run with the drain's context. */
fun interface QueuedTask {
  fun run(context: TaskContext)
}

typealias TaskContext = CoroutineContext

/** Gson's access filters: may reflection be used on a type. Every type is allowed here. */
object AccessFilters {
  @JvmStatic
  fun check(filters: List<*>) {}
}

/** Gson's constructors for collection and map interfaces: kind picks the implementation. */
class ObjectConstructorKind(private val kind: Int) : ObjectConstructor<Any?> {
  override fun construct(): Any? =
    when (kind) {
      0 -> java.util.TreeSet<Any?>()
      1 -> LinkedHashSet<Any?>()
      2 -> java.util.ArrayDeque<Any?>()
      3 -> ArrayList<Any?>()
      4 -> ConcurrentSkipListMap<Any?, Any?>()
      else -> ConcurrentHashMap<Any?, Any?>()
    }
}

/** Gson's map constructors: 27 sorted, 28 insertion-ordered, 29 Gson's linked map (insertion-ordered here). */
class ObjectConstructorFactory(private val kind: Int) : ObjectConstructor<Any?> {
  override fun construct(): Any? = if (kind == 27) java.util.TreeMap<Any?, Any?>() else LinkedHashMap<Any?, Any?>()

  companion object {
    @JvmStatic
    fun unsupported(): Nothing = throw UnsupportedOperationException("Instance creators are not supported")
  }
}

/** Gson's constructor through a type's no-argument constructor. */
class DefaultConstructorCreator(private val constructor: Constructor<*>, private val kind: Int) : ObjectConstructor<Any?> {
  override fun construct(): Any? = constructor.newInstance()
}

/** Gson's constructor for a type it cannot instantiate: each construct fails with [message]; [kind] tells the cause. */
class FailingConstructor(private val message: String, private val kind: Int) : ObjectConstructor<Any?> {
  override fun construct(): Any? = throw IllegalStateException(message)
}

/** Gson's constructor through the JDK's Unsafe allocation, without running a constructor. */
class JdkUnsafeConstructor(private val type: Class<*>) : ObjectConstructor<Any?> {
  override fun construct(): Any? {
    val unsafeClass = Class.forName("sun.misc.Unsafe")
    val field = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }
    return unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(field.get(null), type)
  }
}
