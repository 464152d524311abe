package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.Log
import android.util.SizeF
import android.widget.RemoteViews
import quavatec.dynamicwidget.QuavatecJSRenderer

private const val UPDATE_TAG = "QuavatecWidgetManager"

/** The shared updater, created on first use. */
val WidgetUpdater.Companion.instance: WidgetUpdater
  get() {
    ensureInstance()
    return sharedInstance!!
  }

/**
 * The node of each size variant of the payload stored for [widgetName], named or by size as the
 * widget's configuration says; null when no payload is stored or it has no variants.
 */
fun WidgetUpdater.Companion.storedNodes(context: Context, widgetName: String, cache: WidgetCache): Map<SizeF, DynamicNodeDto>? {
  val json = cache.read(widgetName)
  if (json == null) {
    Log.w(UPDATE_TAG, "No stored payload for widget '$widgetName'")
    return null
  }
  val payload = WidgetPayloadParser.parse(json)
  val config = AppServices.decimalInstance.getPreferenceStore(context).getConfig(widgetName)
  val nodes = SuspendingMapper.RENDERER.variantNodes(payload, config?.usesNamedVariants == true)
  if (nodes.isEmpty()) Log.w(UPDATE_TAG, "No variants in the stored payload of widget '$widgetName'")
  return nodes.ifEmpty { null }
}

/** The views of each size variant of the payload stored for [widgetName]; null as for [storedNodes]. */
fun WidgetUpdater.Companion.renderStored(context: Context, widgetName: String, cache: WidgetCache): Map<SizeF, RemoteViews>? =
  storedNodes(context, widgetName, cache)?.mapValues { (size, node) ->
    SuspendingMapper.RENDERER.renderNode(context, node, size, widgetName)
  }

/**
 * The node that the bundle of dynamic widget [widgetName] renders for placement [appWidgetId] from
 * its stored props (the placement's own where it has them) and configuration; null without props.
 */
@Suppress("UNCHECKED_CAST")
suspend fun WidgetUpdater.Companion.dynamicNode(context: Context, widgetName: String, appWidgetId: Int): DynamicNodeDto? {
  val instanceKey = appWidgetId.toString()
  val stored = FetchedPropsStore(context)
  val instanceProps = stored.read(widgetName, instanceKey)
  val props = instanceProps ?: stored.read(widgetName) ?: return null
  val widget = if (instanceProps != null) WidgetPropKey(widgetName, instanceKey) else WidgetId(widgetName)
  val configuration = SuspendingMapper.INSTANCE.fetch(context, widgetName, instanceKey) as Map<String?, String?>
  QuavatecJSRenderer.attach(context)
  return DynamicWidgetRenderer.renderNode(context, widget, props, configuration) as DynamicNodeDto?
}

/**
 * Draws the payload stored in [cache] for [widgetName] on every placement of its receiver; a
 * dynamic widget draws on each placement the node that its bundle renders ([dynamicNode]). A parse
 * failure is thrown to the caller; without a stored payload the placements draw the empty content,
 * and a payload without variants leaves them as they are.
 */
suspend fun WidgetUpdater.Companion.update(widgetName: String, cache: WidgetCache) {
  val context = cache.appContext
  val manager = AppWidgetManager.getInstance(context)
  val ids = manager.getAppWidgetIds(SuspendingMapper.COMPONENTS.toComponentName(context, widgetName))
  if (WidgetModeResolver(context).resolve(widgetName) == WidgetKind.Dynamic) {
    for (id in ids) {
      val node = dynamicNode(context, widgetName, id) ?: continue
      val size = WidgetSizes.selectWidgetSize(manager, id) ?: DefaultSizeProvider.defaultSize(180f, 110f)
      WidgetViews.updateAppWidget(manager, id, SuspendingMapper.RENDERER.renderNode(context, node, SizeF(DpSize.unpackWidth(size.packedValue), DpSize.unpackHeight(size.packedValue)), widgetName))
    }
    return
  }
  val views = renderStored(context, widgetName, cache)
    ?: if (cache.read(widgetName) == null) SuspendingMapper.RENDERER.renderNode(context, null, SizeF(180f, 110f), widgetName) else return
  for (id in ids) {
    WidgetViews.updateAppWidget(manager, id, views)
  }
  Log.d(UPDATE_TAG, "Updated ${ids.size} placement(s) of widget '$widgetName' from the stored payload")
}

/** Draws [widgetName] again from its stored payload. */
suspend fun WidgetUpdater.updateWidget(context: Context, widgetName: String) {
  WidgetUpdater.update(widgetName, WidgetCache(context))
}

/** A declared widget with the app widget ids it is placed under. */
class WidgetSet(@JvmField val widgetName: String, @JvmField val appWidgetIds: IntArray)

/**
 * Widget-name callbacks of the widget services, by kind: 11 logs the start of a dynamic widget's
 * reload, 12 gives a widget's kind (null when no receiver declares it).
 */
class NetworkCallback<R>(private val kind: Int, private val target: Any?) : (String) -> R {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(widgetName: String): R = when (kind) {
    11 -> {
      Log.d("WidgetOrchestrator", "reloadSingleWidget: reloading dynamic widget $widgetName")
      Unit as R
    }
    12 -> WidgetModeResolver(target as Context).resolve(widgetName) as R
    else -> throw IllegalArgumentException("Unknown callback kind $kind")
  }
}
