// Stand-ins for kotlinx-serialization plugin output and Kotlin collection helpers used by the ongoing-notification
// payloads (library internals under flattened names).
package unnamed

/** The payload class's generated companion (kotlinx-serialization). */
class OngoingNotificationMetricPayloadCompanion

/** The public-version payload's generated companion (kotlinx-serialization). */
class Companion

/** The descriptor of a generated serializer: the serial name and the element names in field order. */
class PayloadDescriptor(@JvmField val serialName: String, @JvmField val elementNames: List<String>) {
  override fun toString(): String = serialName
}

/** The metric payload's generated serializer: its descriptor names the fields in declaration order. */
object OngoingNotificationMetricPayloadSerializer : ValueCodec {
  val descriptor = PayloadDescriptor(
    "AndroidOngoingNotificationMetricPayload",
    listOf(
      "version", "title", "subText", "shortCriticalText", "whenEpochMillis", "chronometer",
      "chronometerCountDown", "showWhen", "largeIcon", "publicVersion", "metrics", "criticalMetric",
      "semanticStyle", "actions",
    ),
  )
}

/** The public-version payload's generated serializer. */
object OngoingNotificationPublicPayloadSerializer {
  val descriptor = PayloadDescriptor("AndroidOngoingNotificationPublicVersionPayload", listOf("title", "text"))
}

object SerialUtil {
  @JvmStatic
  fun throwMissingField(seen: Int, required: Int, descriptor: Any?): Nothing =
    MissingFieldErrors.throwMissingFieldException(seen, required, descriptor)
}

/** Lazily builds the list serializer of a payload field: kind 10 the metrics, kind 11 the actions. */
class SerializerFactory(private val kind: Int) : () -> Any? {
  override fun invoke(): Any? = null
}

object MissingFieldErrors {
  /** Throws for the required fields (bits of [required]) that [seen] lacks. */
  @JvmStatic
  fun throwMissingFieldException(seen: Int, required: Int, descriptor: Any?): Nothing {
    val names = (descriptor as? PayloadDescriptor)?.elementNames
    val missing = (0 until 32).filter { (required and (1 shl it)) != 0 && (seen and (1 shl it)) == 0 }
      .map { names?.getOrNull(it) ?: it.toString() }
    throw IllegalArgumentException("Fields $missing are required for type $descriptor, but they were missing")
  }
}

object HashHelpers {
  /** Adds the hash of [list] to [acc] and multiplies by [multiplier]. */
  @JvmStatic
  fun combineList(acc: Int, multiplier: Int, list: List<*>): Int = (acc + list.hashCode()) * multiplier
}

object IterableHelpers {
  /** joinToString with the given parts; a set bit of [mask] defaults a part (2 prefix, 4 postfix, 32 transform). */
  @JvmStatic
  fun joinToString(
    items: Iterable<*>,
    separator: CharSequence,
    prefix: CharSequence?,
    postfix: CharSequence?,
    transform: ((Any?) -> CharSequence)?,
    mask: Int,
  ): String =
    items.joinToString(
      separator,
      if (mask and 2 != 0 || prefix == null) "" else prefix,
      if (mask and 4 != 0 || postfix == null) "" else postfix,
      transform = if (mask and 32 != 0) null else transform,
    )
}

object ExhaustiveWhen {
  @JvmStatic
  fun fail(): Nothing = throw NoWhenBranchMatchedException()
}
