// Stand-ins for kotlinx-serialization plugin output and Kotlin collection helpers used by the ongoing-notification
// payloads (library internals under flattened names).
package unnamed

/** The payload class's generated companion (kotlinx-serialization). */
class OngoingNotificationMetricPayloadCompanion

/** Lazily builds the list serializer of a payload field: kind 10 the metrics, kind 11 the actions. */
class SerializerFactory(private val kind: Int) : () -> Any? {
  override fun invoke(): Any? = null
}

object MissingFieldErrors {
  /** Throws for the required fields (bits of [required]) that [seen] lacks. */
  @JvmStatic
  fun throwMissingFieldException(seen: Int, required: Int, descriptor: Any?): Nothing {
    val missing = (0 until 32).filter { (required and (1 shl it)) != 0 && (seen and (1 shl it)) == 0 }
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
