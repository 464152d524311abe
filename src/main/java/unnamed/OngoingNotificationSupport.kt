package unnamed

import android.app.Notification
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject

/** A decoded ongoing-notification payload: what the notification shows, whatever its style. */
interface NotificationStyle {
  /** Throws [NotificationPayloadException] when a field breaks its constraints. */
  fun validate()
}

/** A named set of string settings. */
class SharedConfig(@JvmField val name: String, private val values: Map<String, String>) {
  fun string(key: String): String = values[key] ?: throw IllegalStateException("$name has no setting $key")

  fun int(key: String): Int = string(key).toInt()
}

/** An ongoing notification as posted: its namespaced id, request, payload and built notification. */
class NotificationEntry(
  @JvmField val id: String,
  @JvmField val request: NotificationRequest,
  @JvmField val style: NotificationStyle?,
  @JvmField val notification: Notification,
  @JvmField val startedAt: Long,
  @JvmField val updatedAt: Long,
) {
  /** Set once the user or the system removed the notification. */
  @JvmField @Volatile var dismissed: Boolean = false

  /** When it was last posted, on the elapsed-realtime clock. */
  @JvmField @Volatile var postedAt: Long = 0L

  /** An entry not yet built: what [NotificationManager.buildEntry] gathers. */
  class Draft(
    @JvmField val manager: NotificationManager,
    @JvmField val id: String,
    @JvmField val request: NotificationRequest,
    @JvmField val style: NotificationStyle?,
    @JvmField val startedAt: Long,
    @JvmField val updatedAt: Long,
  )

  companion object {
    /** The entry of a draft, with its notification built. */
    @JvmStatic fun of(draft: Draft): NotificationEntry =
      NotificationEntry(draft.id, draft.request, draft.style, NotificationManager.build(draft), draft.startedAt, draft.updatedAt)
  }
}

/**
 * What JavaScript asks of an ongoing notification: title and text, the payload (JSON text or a
 * map), whether it asks to be promoted, and its presentation. A null field is left as the existing
 * notification has it.
 */
class NotificationRequest(
  @JvmField val title: String?,
  @JvmField val text: String?,
  @JvmField val payload: String?,
  @JvmField val promotable: Boolean?,
  @JvmField val presentation: AndroidOngoingNotificationPresentation? = null,
) {
  /** This request, with the fields it leaves out taken from [previous]. */
  fun over(previous: NotificationRequest): NotificationRequest =
    NotificationRequest(
      title ?: previous.title, text ?: previous.text, payload ?: previous.payload, promotable ?: previous.promotable,
      presentation ?: previous.presentation,
    )

  companion object {
    @JvmStatic fun from(options: ReadableMap?): NotificationRequest {
      val values = options?.toHashMap() ?: HashMap()
      val payload = when (val raw = values["payload"]) {
        null -> null
        is Map<*, *> -> JSONObject(raw).toString()
        else -> raw.toString()
      }
      val presentation = (values["presentation"] as? Map<*, *>)?.let { raw ->
        try {
          OngoingNotificationPresentationSerializer.INSTANCE.deserialize(MapDecoder(raw)) as AndroidOngoingNotificationPresentation
        } catch (e: IllegalArgumentException) {
          throw NotificationPayloadException("QUAVATEC_NOTIFICATION_INVALID_PAYLOAD", "Ongoing notification prop \"presentation\" is not valid: ${e.message}")
        }
      }
      return NotificationRequest(values["title"] as String?, values["text"] as String?, payload, values["promotable"] as Boolean?, presentation)
    }
  }
}

/**
 * How the notification is presented: lock-screen visibility ("public", "private", "secret"), colour,
 * category, timeout, local-only, group, sort key and contextual actions. Bit n of seen is set when
 * field n was present; an absent field is null.
 */
class AndroidOngoingNotificationPresentation(
  seen: Int,
  visibility: String?,
  color: String?,
  category: String?,
  timeoutMs: Long?,
  localOnly: Boolean?,
  group: String?,
  sortKey: String?,
  allowSystemGeneratedContextualActions: Boolean?,
) {
  @JvmField val visibility: String? = visibility.takeIf { seen and 1 != 0 }
  @JvmField val color: String? = color.takeIf { seen and 2 != 0 }
  @JvmField val category: String? = category.takeIf { seen and 4 != 0 }
  @JvmField val timeoutMs: Long? = timeoutMs.takeIf { seen and 8 != 0 }
  @JvmField val localOnly: Boolean? = localOnly.takeIf { seen and 16 != 0 }
  @JvmField val group: String? = group.takeIf { seen and 32 != 0 }
  @JvmField val sortKey: String? = sortKey.takeIf { seen and 64 != 0 }
  @JvmField val allowSystemGeneratedContextualActions: Boolean? = allowSystemGeneratedContextualActions.takeIf { seen and 128 != 0 }
}

/** Reads one structure from a map that JavaScript passed: each key that names an element, in the map's order. */
class MapDecoder(private val values: Map<*, *>) : ReaderContext, ValueReader {
  private var pending: Iterator<Any?> = values.keys.iterator()

  override fun beginStructure(descriptor: DescriptorType): ValueReader {
    pending = values.keys.iterator()
    return this
  }

  override fun decodeElementIndex(descriptor: DescriptorType): Int {
    val elements = descriptor as GeneratedDescriptor
    while (pending.hasNext()) {
      val index = elements.getElementIndex(pending.next().toString())
      if (index >= 0) return index
    }
    return -1
  }

  override fun decodeNullableElement(descriptor: DescriptorType, index: Int, codec: ValueCodec, previous: Any?): Any? {
    val raw = values[(descriptor as GeneratedDescriptor).getElementName(index)] ?: return null
    val primitive = (if (codec is NullableCodec) codec.codec else codec) as PrimitiveCodec
    return try {
      primitive.convert(raw)
    } catch (e: IllegalArgumentException) {
      throw IllegalArgumentException("${descriptor.getElementName(index)}: ${e.message}")
    }
  }

  override fun endStructure(descriptor: DescriptorType) {}
}

/** Decodes ongoing-notification payloads from their JSON text. */
object NotificationStyles {
  /** The key that names a payload's style, and the key that names a metric value's type. */
  @JvmField val CONFIG = SharedConfig("ongoing-notification-payloads", mapOf("discriminator" to "type", "valueDiscriminator" to "type"))

  private const val INVALID = "QUAVATEC_NOTIFICATION_INVALID_PAYLOAD"

  /** The validated payload of [json]: a metric payload, or a standard one. */
  @JvmStatic fun resolve(json: String): NotificationStyle {
    return try {
      decode(JSONObject(json)).also { it.validate() }
    } catch (e: NotificationPayloadException) {
      throw e
    } catch (e: JSONException) {
      throw NotificationPayloadException(INVALID, "Ongoing notification payload is not valid: ${e.message}")
    } catch (e: IllegalArgumentException) {
      throw NotificationPayloadException(INVALID, e.message ?: "Ongoing notification payload is not valid.")
    }
  }

  private fun decode(obj: JSONObject): NotificationStyle {
    val type = obj.str(CONFIG.string("discriminator"))
    return when {
      type == "metric" || (type == null && obj.has("metrics")) -> metricPayload(obj)
      type == null || type == "standard" -> OngoingNotificationStandardPayload(
        obj.str("title"), obj.str("subText"), obj.str("shortCriticalText"), obj.long("whenEpochMillis"),
        obj.bool("chronometer"), obj.bool("chronometerCountDown"), obj.bool("showWhen"), largeIcon(obj),
        publicVersion(obj), actions(obj),
      )
      else -> throw NotificationPayloadException(INVALID, "Ongoing notification payload type \"$type\" is not supported.")
    }
  }

  private fun metricPayload(obj: JSONObject): OngoingNotificationMetricPayload {
    val names = listOf(
      "version", "title", "subText", "shortCriticalText", "whenEpochMillis", "chronometer", "chronometerCountDown",
      "showWhen", "largeIcon", "publicVersion", "metrics", "criticalMetric", "semanticStyle", "actions",
    )
    var seen = 0
    names.forEachIndexed { index, name -> if (obj.has(name) && !obj.isNull(name)) seen = seen or (1 shl index) }
    val metrics = obj.optJSONArray("metrics")?.let { array ->
      (0 until array.length()).map { index -> metric(array.getJSONObject(index)) }
    }
    return OngoingNotificationMetricPayload(
      seen, obj.optInt("version"), obj.str("title"), obj.str("subText"), obj.str("shortCriticalText"),
      obj.long("whenEpochMillis"), obj.bool("chronometer"), obj.bool("chronometerCountDown"), obj.bool("showWhen"),
      largeIcon(obj), publicVersion(obj), metrics, obj.int("criticalMetric"), obj.str("semanticStyle"), actions(obj),
    )
  }

  private fun metric(obj: JSONObject): OngoingNotificationMetric {
    val value = obj.optJSONObject("value")
    return OngoingNotificationMetric(obj.getString("label"), if (value == null) EmptyMetricValue() else metricValue(value))
  }

  private fun metricValue(obj: JSONObject): TimeFormat =
    when (val type = obj.str(CONFIG.string("valueDiscriminator"))) {
      "empty" -> EmptyMetricValue()
      "number" -> NumberMetricValue(obj.getDouble("value"), obj.str("unit"), obj.double("min"), obj.double("max"), obj.int("fractionDigits"))
      "text" -> TextMetricValue(obj.getString("value"))
      "time" -> TimeMetricValue(obj.getString("value"))
      "progress" -> ProgressMetricValue(obj.getDouble("current"), obj.getDouble("max"))
      "date" -> DateMetricValue(obj.getLong("epochMillis"), obj.str("format"))
      "countdown" -> CountdownMetricValue(obj.getLong("remainingMillis"))
      "stopwatch" -> StopwatchMetricValue(obj.getLong("elapsedMillis"))
      else -> throw NotificationPayloadException(INVALID, "Ongoing notification metric value type \"$type\" is not supported.")
    }

  private fun largeIcon(obj: JSONObject): NotificationLargeIcon? =
    obj.optJSONObject("largeIcon")?.let { NotificationLargeIcon(it.getString("uri")) }

  private fun publicVersion(obj: JSONObject): OngoingNotificationPublicPayload? =
    obj.optJSONObject("publicVersion")?.let { shown ->
      val title = shown.str("title")
      val text = shown.str("text")
      OngoingNotificationPublicPayload((if (title != null) 1 else 0) or (if (text != null) 2 else 0), title, text)
    }

  private fun actions(obj: JSONObject): List<Map<String, Any?>>? =
    obj.optJSONArray("actions")?.let { array -> (0 until array.length()).map { index -> array.getJSONObject(index).toMap() } }

  private fun JSONObject.toMap(): Map<String, Any?> =
    keys().asSequence().associateWith { key -> get(key).let { if (it == JSONObject.NULL) null else it } }

  private fun JSONObject.str(key: String): String? = if (has(key) && !isNull(key)) getString(key) else null

  private fun JSONObject.long(key: String): Long? = if (has(key) && !isNull(key)) getLong(key) else null

  private fun JSONObject.int(key: String): Int? = if (has(key) && !isNull(key)) getInt(key) else null

  private fun JSONObject.double(key: String): Double? = if (has(key) && !isNull(key)) getDouble(key) else null

  private fun JSONObject.bool(key: String): Boolean? = if (has(key) && !isNull(key)) getBoolean(key) else null
}

/** A payload without a style of its own: the shared fields only. */
data class OngoingNotificationStandardPayload(
  override val title: String?,
  override val subText: String?,
  override val shortCriticalText: String?,
  override val whenEpochMillis: Long?,
  override val chronometer: Boolean?,
  override val chronometerCountDown: Boolean?,
  override val showWhen: Boolean?,
  override val largeIcon: NotificationLargeIcon?,
  override val publicVersion: OngoingNotificationPublicPayload?,
  override val actions: List<*>?,
) : OngoingNotificationPayload()

/**
 * The outcome of an ongoing-notification update. Each set bit of flags turns a field to null:
 * 4 the action (otherwise "updated"), 8 the reason, 0x10 the promotion, 0x20 the style fallback.
 */
class NotificationResult(
  ok: Boolean,
  notificationId: String,
  reason: String?,
  promotion: OngoingNotificationPromotionInfo?,
  styleFallback: String?,
  flags: Int,
) {
  @JvmField val upsert = OngoingNotificationUpsertResult(
    ok,
    notificationId,
    if (flags and 4 != 0) null else "updated",
    if (flags and 8 != 0) null else reason,
    if (flags and 0x10 != 0) null else promotion,
    if (flags and 0x20 != 0) null else styleFallback,
  )

  /** The map JavaScript gets: ok, notificationId, and action, reason, promotion and styleFallback where set. */
  fun toMap(): WritableMap {
    val map = Arguments.createMap()
    map.putBoolean("ok", upsert.ok)
    map.putString("notificationId", upsert.notificationId)
    upsert.action?.let { map.putString("action", it) }
    upsert.reason?.let { map.putString("reason", it) }
    upsert.promotion?.let { map.putMap("promotion", PromotionMapper.toMap(it)) }
    upsert.styleFallback?.let { map.putString("styleFallback", it) }
    return map
  }
}

object PromotionMapper {
  /** The promotion check as JavaScript reads it: eligible, reasons and, where known, hasPromotableCharacteristics. */
  @JvmStatic fun toMap(promotion: OngoingNotificationPromotionInfo): WritableMap {
    val map = Arguments.createMap()
    map.putBoolean("eligible", promotion.eligible)
    map.putArray("reasons", Arguments.fromList(promotion.reasons))
    promotion.hasPromotableCharacteristics?.let { map.putBoolean("hasPromotableCharacteristics", it) }
    return map
  }
}

/** The background part of a notification call: kind 0 checks promotion, 1 starts, 2 upserts. */
class OngoingNotificationTask(
  private val notificationId: String,
  private val request: NotificationRequest,
  private val manager: NotificationManager,
  private val kind: Int,
) : suspend (CoroutineScope) -> Any {
  override suspend fun invoke(scope: CoroutineScope): Any =
    when (kind) {
      0 -> manager.checkPromotion(notificationId, request)
      1 -> manager.start(notificationId, request)
      else -> manager.upsert(notificationId, request)
    }
}
