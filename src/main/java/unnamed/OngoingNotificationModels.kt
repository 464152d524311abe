package unnamed

/**
 * The fields every ongoing-notification payload shares, whatever its style. Each is null when the
 * payload left it out.
 */
abstract class OngoingNotificationPayload : NotificationStyle {
  abstract val title: String?
  abstract val subText: String?
  abstract val shortCriticalText: String?
  abstract val whenEpochMillis: Long?
  abstract val chronometer: Boolean?
  abstract val chronometerCountDown: Boolean?
  abstract val showWhen: Boolean?
  abstract val largeIcon: NotificationLargeIcon?
  abstract val publicVersion: OngoingNotificationPublicPayload?
  abstract val actions: List<*>?

  /** Checks the shared fields, which have no constraints of their own; a style adds its checks. */
  override fun validate() {}
}

/** The large icon of a notification: the image to load, by URI. */
data class NotificationLargeIcon(@JvmField val uri: String)

/** A payload the notification cannot be built from; [code] is the error code the caller gets. */
class NotificationPayloadException(@JvmField val code: String, message: String) : IllegalArgumentException(message)

/** One metric row of a metric payload: a short label and its value. */
data class OngoingNotificationMetric(@JvmField val label: String, @JvmField val value: TimeFormat)

/** A metric without a value; only its label shows. */
class EmptyMetricValue : TimeFormat() {
  override fun equals(other: Any?): Boolean = other is EmptyMetricValue

  override fun hashCode(): Int = EmptyMetricValue::class.hashCode()

  override fun toString(): String = "EmptyMetricValue"
}

/** A number, shown with [fractionDigits] decimals when given, and optional [unit] and bounds. */
data class NumberMetricValue(
  @JvmField val value: Double,
  @JvmField val unit: String? = null,
  @JvmField val min: Double? = null,
  @JvmField val max: Double? = null,
  @JvmField val fractionDigits: Int? = null,
) : TimeFormat()

data class TextMetricValue(@JvmField val value: String) : TimeFormat()

/** A time of day in "HH:mm" or "HH:mm:ss" form. */
data class TimeMetricValue(@JvmField val value: String) : TimeFormat()

/** Progress: [current] out of [max]. */
data class ProgressMetricValue(@JvmField val current: Double, @JvmField val max: Double) : TimeFormat() {
  fun validate(path: String) {
    TimeFormatCompanion.require(Companion, max > 0.0, "$path.max must be greater than 0.")
    TimeFormatCompanion.require(Companion, current >= 0.0 && current <= max, "$path.current must be between 0 and $path.max.")
  }
}

/** A date, in milliseconds since the epoch, shown in [format] (adaptive or chronometer). */
data class DateMetricValue(@JvmField val epochMillis: Long, @JvmField val format: String? = null) : TimeFormat() {
  fun validate(path: String) {
    TimeFormatCompanion.require(Companion, epochMillis >= 0L, "$path.epochMillis must be greater than or equal to 0.")
    TimeFormatCompanion.require(
      Companion,
      format == null || format == "adaptive" || format == "chronometer",
      "$path.format must be \"adaptive\" or \"chronometer\".",
    )
  }
}

data class CountdownMetricValue(@JvmField val remainingMillis: Long) : TimeFormat()

data class StopwatchMetricValue(@JvmField val elapsedMillis: Long) : TimeFormat()
