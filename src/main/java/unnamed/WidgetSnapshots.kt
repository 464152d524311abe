package unnamed

import android.content.Context
import android.util.SizeF
import android.widget.RemoteViews
import kotlin.coroutines.Continuation

/** Renders a payload node to RemoteViews for a size; kind 17 is the in-app snapshot's renderer. */
class DefinitionAnnotation(val kind: Int) {
  fun render(context: Context, node: DynamicNodeDto, size: DpSize): RemoteViews =
    SuspendingMapper.RENDERER.renderNode(context, node, SizeF(DpSize.unpackWidth(size.packedValue), DpSize.unpackHeight(size.packedValue)), null)
}

/** What a snapshot is rendered for: the widget key, the payload's metadata and extras, the size. */
class WidgetRenderRequest(val widgetKey: String, val metadata: Any?, val extras: Any?, val size: PlacedSize)

/** The views a snapshot render made. */
class RenderedWidget(@JvmField val remoteViews: RemoteViews)

/** The render of [node] by [loader] at [packedSize], run as a coroutine body (scope, continuation). */
class SnapshotRenderTask(
  private val loader: DefinitionAnnotation,
  private val context: Context,
  private val packedSize: Long,
  private val request: WidgetRenderRequest,
  private val node: DynamicNodeDto,
  private val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(scope: Any?, continuation: Any?): Any? =
    RenderedWidget(loader.render(context, node, DpSize(packedSize)))
}
