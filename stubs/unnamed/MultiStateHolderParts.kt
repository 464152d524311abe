// Stand-ins for library internals merged into MultiStateHolder under flattened names: the background downloader's
// storage records (react-native-background-downloader), Gson's type token and JSON facade, expo-secure-store's
// biometric errors, Android view and handler helpers.
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import java.lang.reflect.Constructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

/** A download the downloader tracks. */
data class DownloadInfo(
  @JvmField val id: String,
  @JvmField val url: String,
  @JvmField val destination: String,
  @JvmField val headers: Map<String, String>?,
  @JvmField val metadata: String?,
  @JvmField val bytesDownloaded: Long,
  @JvmField val bytesTotal: Long,
  @JvmField val state: Int,
) {
  companion object {
    /** A copy with new byte counts; a set bit in [mask] keeps the field of [info] (bit 5 downloaded, bit 6 total). */
    @JvmStatic
    @JvmName("copyWith\$default")
    fun copyWithDefault(info: DownloadInfo, unused: Any?, bytesDownloaded: Long, bytesTotal: Long, mask: Int): DownloadInfo =
      info.copy(
        bytesDownloaded = if (mask and 0x20 != 0) info.bytesDownloaded else bytesDownloaded,
        bytesTotal = if (mask and 0x40 != 0) info.bytesTotal else bytesTotal,
      )
  }
}

/** The stored form of a [DownloadInfo]. */
data class SerializableDownloadInfo(
  @JvmField val id: String,
  @JvmField val url: String,
  @JvmField val destination: String,
  @JvmField val headers: Map<String, String>?,
  @JvmField val metadata: String?,
  @JvmField val bytesDownloaded: Long,
  @JvmField val bytesTotal: Long,
  @JvmField val state: Int,
)

/** A type with its raw class (Gson's TypeToken). */
open class TypeReference<T> {
  @JvmField val type: Type

  constructor(type: Type) {
    this.type = type
  }

  /** For a subclass: the type argument it gives to TypeReference. */
  protected constructor() {
    type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
  }

  val rawType: Class<*>
    get() = when (val t = type) {
      is Class<*> -> t
      is ParameterizedType -> t.rawType as Class<*>
      else -> Any::class.java
    }
}

/** The stored map types of the downloader: String keys to stored records. */
class DownloadConfigsType {
  val type: Type = Map::class.java
}

class UploadConfigsType {
  val type: Type = Map::class.java
}

class ActiveDownloadsType {
  val type: Type = Map::class.java
}

/** Gson's facade, reduced to the JSON objects, arrays and plain values of org.json. */
class Initializer {
  fun fromJson(json: String, type: TypeReference<*>): Any? = unwrap(JSONObject(json))

  fun toJson(value: Any?): String = JSONObject.wrap(value).toString()

  private fun unwrap(value: Any?): Any? = when (value) {
    is JSONObject -> LinkedHashMap<String, Any?>().also { map -> value.keys().forEach { map[it] = unwrap(value.get(it)) } }
    is JSONArray -> (0 until value.length()).map { unwrap(value.get(it)) }
    JSONObject.NULL -> null
    else -> value
  }
}

class BiometricException(message: String, val code: Int) : Exception(message)

object CollectionSizing {
  /** The initial capacity of a hash map that holds [expectedSize] entries without rehashing. */
  @JvmStatic
  fun capacity(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else ((expectedSize / 0.75f) + 1f).toInt()
}

object IntArrays {
  @JvmStatic
  fun contains(array: IntArray?, value: Int): Boolean = array != null && array.contains(value)
}

object MainThreadHandler {
  @JvmField
  @Volatile
  var handler: Handler? = null
}

object Handlers {
  @JvmStatic
  fun createAsync(looper: Looper): Handler =
    if (android.os.Build.VERSION.SDK_INT >= 28) Handler.createAsync(looper) else Handler(looper)
}

enum class SessionPolicy { NONE, CACHED }

/** The view a host puts its content in. */
class HostView(context: Context) : FrameLayout(context)

class ContainerLayoutParams(width: Int, height: Int) : FrameLayout.LayoutParams(width, height)

object ReflectionHelper {
  @JvmStatic
  fun describeConstructor(constructor: Constructor<*>): String =
    constructor.declaringClass.name + "#" + constructor.declaringClass.simpleName +
      constructor.parameterTypes.joinToString(", ", "(", ")") { it.simpleName }

  /** A hint for failures of the module system's access checks; empty for others. */
  @JvmStatic
  fun exceptionHint(exception: Exception): String =
    if (exception.javaClass.name == "java.lang.reflect.InaccessibleObjectException") {
      "\nSee the module system's opens and exports for access to this type."
    } else {
      ""
    }

  /** Calls the public no-argument method [name] on [target]; [fallback] where it is absent or fails. */
  @JvmStatic
  fun invokeWithDefault(target: Any, fallback: Any?, name: String): Any? =
    try {
      target.javaClass.getMethod(name).invoke(target)
    } catch (e: Exception) {
      fallback
    }
}
