package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import expo.modules.calendar.next.records.EventAvailability
import expo.modules.calendar.next.records.RecurrenceRuleRecord
import java.util.Random

/**
 * Widget lookups by name (the receiver of a widget, the configuration of a placement), with the
 * calendar-form value mappings and a seed source that share the name.
 */
class SuspendingMapper(private val seed: Long = System.currentTimeMillis()) {
    private val random = Random(seed)

    /** The receiver that hosts widget [widgetName]: `<package>.widget.QuavatecWidget_<name>Receiver`. */
    fun toComponentName(context: Context, widgetName: String): ComponentName =
        ComponentName(context.packageName, "${context.packageName}.widget.QuavatecWidget_${widgetName}Receiver")

    /** This app's declared widget receivers (`QuavatecWidget_<name>Receiver`), by widget name. */
    fun readWidgetReceivers(context: Context): Map<String, ComponentName> {
        val receivers = LinkedHashMap<String, ComponentName>()
        for (info in AppWidgetManager.getInstance(context).getInstalledProvidersForPackage(context.packageName, null)) {
            val name = info.provider.className.substringAfterLast('.')
            if (name.startsWith("QuavatecWidget_") && name.endsWith("Receiver")) {
                receivers[name.removePrefix("QuavatecWidget_").removeSuffix("Receiver")] = info.provider
            }
        }
        return receivers
    }

    /**
     * The configuration of a placement of [widgetId] as strings. With an [instanceKey] (the
     * placement's app widget id), an unknown placement gives an empty map.
     */
    suspend fun fetch(context: Context, widgetId: String, instanceKey: String?): Map<String, String> {
        val instanceId = instanceKey?.toIntOrNull()
        if (instanceKey != null) {
            if (instanceId == null || AppWidgetManager.getInstance(context).getAppWidgetInfo(instanceId) == null) {
                return emptyMap()
            }
        }
        val config = TaggedAdapter(context, 10).getWidgetConfig(widgetId, instanceId)
        val result = LinkedHashMap<String, String>()
        for ((key, value) in config) {
            if (value != null) result[key] = value.toString()
        }
        return result
    }

    fun currentSeed(): Long = seed

    fun nextValue(): Long = random.nextLong()

    /** A calendar availability as the insert intent's value. */
    class Availability(@JvmField val value: Int)

    /** A recurrence rule in RFC 5545 form. */
    class RecurrenceRule(private val record: RecurrenceRuleRecord) {
        fun format(): String {
            val parts = ArrayList<String>()
            record.frequency?.let { parts.add("FREQ=" + it.uppercase()) }
            record.interval?.let { parts.add("INTERVAL=$it") }
            record.occurrence?.let { parts.add("COUNT=$it") }
            record.endDate?.let { parts.add("UNTIL=" + it.replace("-", "").replace(":", "").substringBefore('.')) }
            return parts.joinToString(";")
        }
    }

    companion object {
        /** Declared widget receivers. */
        @JvmField val DEFAULT = SuspendingMapper()

        /** Placement configurations. */
        @JvmField val INSTANCE = SuspendingMapper()

        /** Widget receivers by name. */
        @JvmField val COMPONENTS = SuspendingMapper()

        /** Busy 0, free 1, tentative 2 (CalendarContract.Events availability). */
        @JvmStatic
        fun toAvailability(availability: EventAvailability): Availability = Availability(
            when (availability) {
                EventAvailability.BUSY -> 0
                EventAvailability.FREE -> 1
                EventAvailability.TENTATIVE -> 2
            }
        )

        @JvmStatic
        fun toRecurrenceRule(rule: RecurrenceRuleRecord): RecurrenceRule = RecurrenceRule(rule)
    }
}
