// Stands in for library internals behind ServiceProvider2's merged factories: kotlin collection helpers, CameraX
// video codec and stream-resolution tables, the Expo modules-provider join, RN view manager providers and
// gamepad/keyboard input bindings.
package unnamed

import android.view.MotionEvent
import com.facebook.react.uimanager.events.EventDispatcher
import java.util.function.Supplier

// --- kotlin collection helpers ---

object ArrayJoiner {
  @JvmStatic
  fun <T> listOf(items: Array<out T>): List<T> = items.toList()

  @JvmStatic
  fun setOf(items: Array<*>): Set<Any?> = items.toCollection(LinkedHashSet())

  @JvmStatic
  fun toList(items: Array<*>): List<Any?> = items.toList()

  @JvmStatic
  fun copyInto(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int): LongArray =
    source.copyInto(destination, destinationOffset, startIndex, endIndex)

  /** Joins [bytes] with [separator], each byte through [transform]; [mask] marks defaulted arguments. */
  @JvmStatic
  fun joinToString(bytes: ByteArray, separator: CharSequence, transform: Function1<Any?, Any?>, mask: Int): String =
    bytes.joinToString(separator) { transform(it).toString() }

  /** Joins [items] with [separator] between [prefix] and [postfix] (null: none); [mask] marks defaulted arguments. */
  @JvmStatic
  fun joinToString(items: Array<Any?>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, truncated: CharSequence?, mask: Int): String =
    items.joinToString(separator, prefix ?: "", postfix ?: "")
}

object SingletonMaps {
  @JvmStatic
  fun mapOf(pair: Pair<*, *>): Map<Any?, Any?> = java.util.Collections.singletonMap(pair.first, pair.second)
}

object EmptyEntries {
  @JvmField val INSTANCE: Map<Any?, Any?> = emptyMap()
}

object EmptyItems {
  @JvmField val INSTANCE: List<Any?> = emptyList()
}

object NullHolder {
  @JvmField val instance: Any? = null
}

// --- factory arguments ---

class ProviderContext

class ModuleConfig

class ModuleOptions

/** Times provider calls in uptime milliseconds. */
class ProviderTimer {
  fun now(): Long = android.os.SystemClock.uptimeMillis()
}

/** Creates the view manager of the given kind on first request. */
class ViewManagerProvider(@JvmField val kind: Int) : Supplier<Any?> {
  override fun get(): Any? = null
}

interface ExpoModulesProvider : expo.modules.kotlin.ModulesProvider

// --- video codecs ---

// media codec classes, resolved on first use; null where the platform lacks them
object LazyClassHolder {
  @JvmField val primaryClass: Lazy<Class<*>?> = lazy { runCatching { Class.forName("android.media.MediaCodecList") }.getOrNull() }
  @JvmField val secondaryClass: Lazy<Class<*>?> = lazy { runCatching { Class.forName("android.media.MediaCodecInfo") }.getOrNull() }
}

/** Codec profiles grouped by group index, each group mapping MIME types to profiles. */
class CodecTable(@JvmField val groups: Map<*, *>)

object CodecConstants {
  @JvmField val primaryVideoType: String = "video/hevc"
  @JvmField val extraVideoType: String = "video/x-vnd.on2.vp9"
  @JvmField val secondVideoType: String = "video/av01"
  @JvmField val thirdVideoType: String = "video/dolby-vision"
  @JvmField val altVideoType: String = "video/x-vnd.on2.vp9"
  @JvmField val altAudioType: String = "audio/opus"
  @JvmField val primaryProfiles: Lazy<List<String>> = lazy { listOf("main", "main10") }
  @JvmField val altProfiles: Lazy<List<String>> = lazy { listOf("profile0") }

  @JvmStatic
  fun defaultTable(): CodecTable = CodecTable(emptyMap<Any?, Any?>())
}

// --- stream resolution combinations ---

enum class SurfaceType { PRIV, YUV, JPEG }

enum class ResolutionPreset { X_VGA, S720P_16_9, S1080P_4_3, S1080P_16_9, S1440P_16_9, UHD, MAXIMUM_4_3, MAXIMUM_16_9 }

class ResolutionLimit(@JvmField val maxWidth: Int, @JvmField val maxHeight: Int)

object ResolutionDefaults {
  @JvmField val defaultLimit = ResolutionLimit(Int.MAX_VALUE, Int.MAX_VALUE)
}

/** One stream of a surface combination. */
data class ResolutionEntry(val type: SurfaceType, val preset: ResolutionPreset, val limit: ResolutionLimit)

/** A set of streams used together. */
class ResolutionSet : ArrayList<Any?>()

class ResolutionFactory(@JvmField val kind: Int) {
  companion object {
    @JvmStatic
    fun create(type: SurfaceType, preset: ResolutionPreset, limit: ResolutionLimit): ResolutionEntry = ResolutionEntry(type, preset, limit)
  }
}

object ResolutionPairs {
  /** The PRIV+PRIV and PRIV+YUV combinations of the two presets. */
  @JvmStatic
  fun pairsOf(first: ResolutionPreset, second: ResolutionPreset): List<ResolutionSet> {
    val limit = ResolutionDefaults.defaultLimit
    return listOf(SurfaceType.PRIV, SurfaceType.YUV).map { type ->
      ResolutionSet().apply {
        add(ResolutionEntry(SurfaceType.PRIV, first, limit))
        add(ResolutionEntry(type, second, limit))
      }
    }
  }
}

// --- input bindings ---

/** Forwards motion events to the event dispatcher. */
class MotionEventHandler {
  fun b(event: MotionEvent, dispatcher: EventDispatcher, intercepted: Boolean) = Unit

  fun handleMotionEvent(event: MotionEvent, dispatcher: EventDispatcher) = Unit
}

class KeyBinding private constructor() {
  companion object {
    @JvmField val instance = KeyBinding()
  }
}

class ButtonBinding private constructor() {
  companion object {
    @JvmField val instance = ButtonBinding()
  }
}

class ScrollBinding private constructor() {
  companion object {
    @JvmField val instance = ScrollBinding()
  }
}

class GamepadBinding private constructor() {
  companion object {
    @JvmField val instance = GamepadBinding()
  }
}

class ControlBinding private constructor() {
  companion object {
    @JvmField val instance = ControlBinding()
  }
}
