/*
 * Renders a widget snapshot for a target size and applies it to a WidgetHostView. It loads a
 * payload for contentKey on Dispatchers.Default and picks a node to render. It then builds
 * RemoteViews on Dispatchers.Default with the packed target size. The result is applied on the
 * main thread only if the view's current size in dp still matches the target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

internal class WidgetSnapshotRenderer(
    private val view: WidgetHostView,
    private val targetWidth: Float,
    private val targetHeight: Float,
    private val widgetKey: String,
    private val density: Float,
    private val contentKey: String,
) {

    suspend fun render(scope: CoroutineScope) {
        try {
            // A null payload ends rendering without touching the view.
            val payload = withContext(Dispatchers.Default, CameraTaskLambda(contentKey, null, 15)) as WidgetPayload?
                ?: return
            // Falls back in order: node, defaultNode, the map entry under "content", then any
            // first map value; if none exists, the view is cleared.
            val snapshotNode = payload.node ?: payload.defaultNode ?: payload.nodesByKey?.get("content") ?: payload.nodesByKey?.values?.firstOrNull()
            if (snapshotNode == null) {
                view.removeAllViews()
                return
            }
            val packedSize = DefaultSizeProvider.encode(targetWidth, targetHeight)
            val context = view.context.applicationContext
            val remoteViewsLoader = DefinitionAnnotation(17)
            val renderTask = SnapshotRenderTask(remoteViewsLoader, context, packedSize, WidgetRenderRequest(widgetKey, payload.metadata, payload.extras, PlacedSize(packedSize)), snapshotNode, null)
            val renderResult = withContext(Dispatchers.Default, renderTask) as RenderedWidget
            val remoteViews = renderResult.remoteViews
            cancelChildren(scope)
            // View size is in pixels, so dividing by density gives dp to compare with the targets;
            // for example, 540 px at density 2.0 is 270 dp, which matches a target of 270.4 within
            // the 1.0 tolerance.
            val currentWidth = view.width / density
            val currentHeight = view.height / density
            // Only apply the result while the view still has the size it was rendered for.
            if (abs(currentWidth - targetWidth) < 1.0f && abs(currentHeight - targetHeight) < 1.0f) {
                withContext(Dispatchers.Main, WidgetUpdateAction(view, contentKey, view, remoteViews, context, targetWidth, targetHeight, null))
            }
        } catch (e: Exception) {
            // Rendering failures leave the current views unchanged.
        }
    }
}
