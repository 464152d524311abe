package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.preference.PreferenceManager
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/** A placed widget's size in dp (width and height packed in one long). */
typealias PlacedSize = DpSize

/** Whether a widget has a placement on the home screen. */
class PlacementChecker {
  fun isWidgetActive(context: Context, widgetName: String): Boolean =
    AppWidgetManager.getInstance(context).getAppWidgetIds(SuspendingMapper.INSTANCE.toComponentName(context, widgetName)).isNotEmpty()
}

/** Shared helpers of the dynamic widget render. */
object CoroutineDispatchers {
  @JvmField val widgetStateChecker = PlacementChecker()
}

/** The instance a placement's configuration names ("instance"), if any. */
object InstanceIdResolver {
  @JvmStatic
  fun resolve(configuration: Map<String?, String?>): String? = configuration["instance"]?.takeIf { it.isNotEmpty() }
}

/**
 * The development server (Metro) that serves widget bundles in debuggable builds: the system
 * property "quavatec.metroHost", else React Native's "debug_http_host" preference, else this
 * machine's default Metro port.
 */
object MetroHost {
  @JvmStatic
  fun getHost(context: Context): String =
    System.getProperty("quavatec.metroHost")?.takeIf { it.isNotBlank() }
      ?: @Suppress("DEPRECATION") PreferenceManager.getDefaultSharedPreferences(context).getString("debug_http_host", null)?.takeIf { it.isNotBlank() }
      ?: "localhost:8081"

  @JvmStatic
  fun resolve(context: Context): String = getHost(context)
}

/** The JSON format of rendered widget nodes. */
object RendererHolder {
  @JvmField val json = Json { ignoreUnknownKeys = true }
}

/**
 * Reads the node tree a widget's bundle renders: a string is a text node, an array a list of
 * nodes, an object with "t" an element (type "t", key "k", child "c", props "p").
 */
object DynamicNodeSerializer : KSerializer<DynamicNodeDto> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("DynamicNode")

  override fun deserialize(decoder: Decoder): DynamicNodeDto =
    node((decoder as JsonDecoder).decodeJsonElement())

  override fun serialize(encoder: Encoder, value: DynamicNodeDto) =
    (encoder as JsonEncoder).encodeJsonElement(element(value))

  private fun node(element: JsonElement): DynamicNodeDto =
    when (element) {
      is JsonPrimitive ->
        if (element.isString) TextValue(element.content) else throw IllegalArgumentException("Unsupported node primitive: $element")
      is JsonArray -> ListNode(element.map { node(it) })
      is JsonObject -> {
        val type = (element["t"] as? JsonPrimitive)?.intOrNull ?: throw IllegalArgumentException("A node object needs an integer \"t\": $element")
        val child = element["c"]?.takeIf { it !is JsonNull }?.let { node(it) }
        val props = (element["p"] as? JsonObject)?.let { plain(it) as Map<*, *> }
        ProgressNode(ProgressModel(type, (element["k"] as? JsonPrimitive)?.contentOrNull, child, props))
      }
    }

  private fun plain(element: JsonElement): Any? =
    when (element) {
      is JsonNull -> null
      is JsonPrimitive -> if (element.isString) element.content else element.content.toBooleanStrictOrNull() ?: element.content.toLongOrNull() ?: element.content.toDoubleOrNull()
      is JsonArray -> element.map { plain(it) }
      is JsonObject -> element.mapValuesTo(LinkedHashMap()) { plain(it.value) }
    }

  private fun element(value: DynamicNodeDto): JsonElement =
    when (value) {
      is TextValue -> JsonPrimitive(value.text)
      is ListNode -> JsonArray(value.items.map { element(it as DynamicNodeDto) })
      is ProgressNode -> JsonObject(
        buildMap {
          put("t", JsonPrimitive(value.model.type))
          value.model.id?.let { put("k", JsonPrimitive(it)) }
          value.model.child?.let { put("c", element(it)) }
          value.model.props?.let { put("p", jsonOf(it)) }
        },
      )
      else -> throw IllegalArgumentException("Unsupported node $value")
    }

  private fun jsonOf(value: Any?): JsonElement =
    when (value) {
      null -> JsonNull
      is String -> JsonPrimitive(value)
      is Boolean -> JsonPrimitive(value)
      is Number -> JsonPrimitive(value)
      is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to jsonOf(it.value) })
      is Iterable<*> -> JsonArray(value.map { jsonOf(it) })
      else -> JsonPrimitive(value.toString())
    }
}
