package unnamed

/** A metric row of an ongoing notification: its label and its value. */
class ValueRow(@JvmField val label: String, @JvmField val value: TimeFormat)

/** A whole number with an optional unit. */
class IntValue(@JvmField val number: Int, @JvmField val unit: String?) : TimeFormat()

/** A decimal with an optional number of decimals and unit. */
class DecimalValue(@JvmField val amount: Double, @JvmField val decimals: Int?, @JvmField val unit: String?) : TimeFormat()

/** A text with an optional suffix. */
class LabelValue(@JvmField val text: String, @JvmField val suffix: String?) : TimeFormat()

/** A plain text. */
class PlainValue(@JvmField val text: String) : TimeFormat()

/** The time left until [deadline] (epoch milliseconds). */
class CountdownValue(@JvmField val deadline: Long) : TimeFormat()

/** The time since [start] (epoch milliseconds). */
class ElapsedValue(@JvmField val start: Long) : TimeFormat()

/** A duration in milliseconds. */
class DurationValue(@JvmField val duration: Long) : TimeFormat()

/** A fixed duration in milliseconds. */
class FixedValue(@JvmField val duration: Long) : TimeFormat()
