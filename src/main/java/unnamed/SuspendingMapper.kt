package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.util.SizeF
import android.widget.RemoteViews
import expo.modules.calendar.next.records.EventAvailability
import expo.modules.calendar.next.records.RecurrenceRuleRecord
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.ExperimentalGlanceRemoteViewsApi
import androidx.glance.appwidget.GlanceRemoteViews
import java.util.Random
import kotlinx.coroutines.runBlocking

/**
 * Widget lookups by name (the receiver of a widget, the configuration of a placement), with the
 * calendar-form value mappings and a seed source that share the name.
 */
class SuspendingMapper(private val seed: Long = System.currentTimeMillis()) {
    private val random = Random(seed)

    /** The receiver that hosts widget [widgetName]: `<package>.widget.QuavatecWidget_<name>Receiver`. */
    fun toComponentName(context: Context, widgetName: String): ComponentName =
        ComponentName(context.packageName, "${context.packageName}.widget.QuavatecWidget_${widgetName}Receiver")

    /** The receiver whose placements show [widgetName]. */
    fun providerComponent(context: Context, widgetName: String): ComponentName = toComponentName(context, widgetName)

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

    /**
     * The views of each size variant of [payload], by size in dp. A variant's size is its width and
     * height, else a "<w>x<h>" key, else [DEFAULT_SIZE]; of two variants with one size the first wins.
     * With a [widgetName], the variants' refresh actions reload that widget.
     */
    @JvmOverloads
    fun renderVariants(context: Context, payload: WidgetPayload, widgetName: String? = null): Map<SizeF, RemoteViews> =
        variantNodes(payload, false).mapValues { (size, node) -> renderNode(context, node, size, widgetName) }

    /**
     * The views of each named variant of [payload] (families "small", "medium", "large", or a
     * "<w>x<h>" key), by the family's size in dp. Variants of other names are left out.
     */
    fun renderNamedVariants(context: Context, payload: WidgetPayload, widgetName: String): Map<SizeF, RemoteViews> =
        variantNodes(payload, true).mapValues { (size, node) -> renderNode(context, node, size, widgetName) }

    /** The node of each variant of [payload] by its size in dp, named ([named]) or by size as above. */
    fun variantNodes(payload: WidgetPayload, named: Boolean): Map<SizeF, DynamicNodeDto> {
        val nodes = LinkedHashMap<SizeF, DynamicNodeDto>()
        for (variant in payload.variants.orEmpty()) {
            val size = if (named) FAMILY_SIZES[variant.key] ?: sizeFromKey(variant.key) ?: continue
            else if (variant.width > 0f && variant.height > 0f) SizeF(variant.width, variant.height)
            else sizeFromKey(variant.key) ?: DEFAULT_SIZE
            if (size !in nodes) nodes[size] = variant.node
        }
        return nodes
    }

    /**
     * The node for a widget of [width] x [height] dp: of the variants that fit, the largest; when
     * none fits, the smallest. Null without variants.
     */
    fun nodeForSize(nodes: Map<SizeF, DynamicNodeDto>, width: Float, height: Float): DynamicNodeDto? {
        val fitting = nodes.keys.filter { it.width <= width && it.height <= height }
        val size = fitting.maxByOrNull { it.width * it.height } ?: nodes.keys.minByOrNull { it.width * it.height }
        return size?.let { nodes[it] }
    }

    /** [node] drawn by Glance at [size] dp as RemoteViews. */
    @OptIn(ExperimentalGlanceRemoteViewsApi::class)
    fun renderNode(context: Context, node: DynamicNodeDto?, size: SizeF, widgetName: String?): RemoteViews = runBlocking {
        GlanceRemoteViews().compose(context, DpSize(size.width.dp, size.height.dp)) { WidgetContent(node, widgetName) }.remoteViews
    }

    private fun sizeFromKey(key: String): SizeF? {
        val parts = key.split('x')
        val width = parts.getOrNull(0)?.toFloatOrNull() ?: return null
        val height = parts.getOrNull(1)?.toFloatOrNull() ?: return null
        return if (parts.size == 2 && width > 0f && height > 0f) SizeF(width, height) else null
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
            record.endDate?.let { parts.add("UNTIL=" + it.replace("-", "").replace(":", "").replace(Regex("\\.\\d+"), "")) }
            return parts.joinToString(";")
        }
    }

    companion object {
        /** Declared widget receivers. */
        @JvmField val DEFAULT = SuspendingMapper()

        /** Placement configurations. */
        @JvmField val INSTANCE = SuspendingMapper()

        /** Widget receivers of the dynamic render. */
        @JvmField val instance = INSTANCE

        /** Widget receivers by name. */
        @JvmField val COMPONENTS = SuspendingMapper()

        /** Payload variants rendered to views. */
        @JvmField val RENDERER = SuspendingMapper()

        /** The size of a variant that names none: the widget's minimum, 110 x 110 dp. */
        private val DEFAULT_SIZE = SizeF(110f, 110f)

        /** Home-screen families: 2 x 2, 4 x 2 and 4 x 4 cells, in dp. */
        private val FAMILY_SIZES = mapOf(
            "small" to SizeF(110f, 110f),
            "medium" to SizeF(250f, 110f),
            "large" to SizeF(250f, 250f)
        )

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
