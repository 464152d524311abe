package unnamed

import android.content.Context

/** A dynamic widget, by its id or one placement instance of it. */
typealias DynamicWidget = WidgetId2

/** Renders props of a dynamic widget once, to try them before they are kept. */
object TrialRenderer {
  /** The rendered node, or null when the widget renders nothing; a failure throws. */
  @Suppress("UNCHECKED_CAST")
  suspend fun render(context: Context, widget: DynamicWidget, content: String, placements: Map<*, *>): Any? =
    DynamicWidgetRenderer.renderNode(context, widget, content, placements as Map<String?, String?>)
}
