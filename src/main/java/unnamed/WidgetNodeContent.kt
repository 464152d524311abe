package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontStyle
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import quavatec.widget.QuavatecRefreshActionCallback

/**
 * Draws a payload node with Glance: an element by its type ([NodeType]) with its props, a text as a
 * Text, a list as its items in order. An image whose source does not load shows its "fallback" prop as a node, else its child;
 * "colorFilter", else "tintColor", tints it. An element whose "actions" name "refresh" reloads [widgetName]
 * when tapped (QuavatecRefreshActionCallback); without a widget name it gets no action.
 */
@Composable
fun WidgetNode(node: DynamicNodeDto?, widgetName: String?) {
  when (node) {
    is TextValue -> Text(node.text)
    is ListNode -> for (item in node.items) WidgetNode(item as? DynamicNodeDto, widgetName)
    is ProgressNode -> WidgetElement(node.model, widgetName)
    else -> Unit
  }
}

/** The whole widget: [node] filling the widget, or an empty box without a node. */
@Composable
fun WidgetContent(node: DynamicNodeDto?, widgetName: String?) {
  Box(GlanceModifier.fillMaxSize()) { WidgetNode(node, widgetName) }
}

@Composable
private fun WidgetElement(model: ProgressModel, widgetName: String?) {
  val props: Map<*, *> = model.props ?: emptyMap<Any, Any>()
  val modifier = nodeModifier(props, widgetName)
  when (model.type) {
    NodeType.COLUMN -> Column(modifier, verticalAlignment(props["justifyContent"] ?: props["verticalAlignment"]),
      horizontalAlignment(props["alignItems"] ?: props["horizontalAlignment"])) { WidgetNode(model.child, widgetName) }
    NodeType.ROW -> Row(modifier, horizontalAlignment(props["justifyContent"] ?: props["horizontalAlignment"]),
      verticalAlignment(props["alignItems"] ?: props["verticalAlignment"])) { WidgetNode(model.child, widgetName) }
    NodeType.TEXT -> Text(textOf(props, model.child), modifier, textStyle(props), (props["maxLines"] as? Number)?.toInt()
      ?: (props["numberOfLines"] as? Number)?.toInt() ?: Int.MAX_VALUE)
    NodeType.IMAGE -> {
      val provider = imageProvider(LocalContext.current, props["source"])
      if (provider != null) {
        val tint = colorOf((props["colorFilter"] ?: props["tintColor"]) as? String)
        Image(provider, props["contentDescription"] as? String, modifier, contentScale(props["contentScale"] ?: props["resizeMode"]),
          tint?.let { ColorFilter.tint(ColorProvider(it)) })
      } else {
        WidgetNode(CoroutineScopesKt.parseElement(props["fallback"], null) ?: model.child, widgetName)
      }
    }
    NodeType.SPACER -> Spacer(modifier)
    else -> Box(modifier, boxAlignment(props)) { WidgetNode(model.child, widgetName) }
  }
}

/** Size, padding, background, corner radius and the refresh action of an element. */
private fun nodeModifier(props: Map<*, *>, widgetName: String?): GlanceModifier {
  var modifier: GlanceModifier = GlanceModifier
  val width = props["width"]
  val height = props["height"]
  if (props["fillMaxWidth"] == true || width == "100%") modifier = modifier.fillMaxWidth()
  else if (width is Number) modifier = modifier.width(width.toFloat().dp)
  if (props["fillMaxHeight"] == true || height == "100%") modifier = modifier.fillMaxHeight()
  else if (height is Number) modifier = modifier.height(height.toFloat().dp)
  colorOf(props["backgroundColor"])?.let { modifier = modifier.background(it) }
  (props["cornerRadius"] as? Number ?: props["borderRadius"] as? Number)?.let { modifier = modifier.cornerRadius(it.toFloat().dp) }
  val all = (props["padding"] as? Number)?.toFloat() ?: 0f
  val horizontal = (props["paddingHorizontal"] as? Number)?.toFloat() ?: all
  val vertical = (props["paddingVertical"] as? Number)?.toFloat() ?: all
  modifier = modifier.padding(
    ((props["paddingLeft"] as? Number)?.toFloat() ?: horizontal).dp,
    ((props["paddingTop"] as? Number)?.toFloat() ?: vertical).dp,
    ((props["paddingRight"] as? Number)?.toFloat() ?: horizontal).dp,
    ((props["paddingBottom"] as? Number)?.toFloat() ?: vertical).dp
  )
  if (widgetName != null && "refresh" in actionNames(props["actions"])) {
    modifier = modifier.clickable(
      actionRunCallback<QuavatecRefreshActionCallback>(actionParametersOf(QuavatecRefreshActionCallback.widgetIdKey to widgetName))
    )
  }
  return modifier
}

/** "actions" as a name, a list of names, or an object whose values are names. */
private fun actionNames(actions: Any?): List<String> = when (actions) {
  is String -> listOf(actions)
  is List<*> -> actions.filterIsInstance<String>()
  is Map<*, *> -> actions.values.filterIsInstance<String>()
  else -> emptyList()
}

/** The "text" prop, else the texts of the children joined. */
private fun textOf(props: Map<*, *>, child: DynamicNodeDto?): String {
  (props["text"] as? String)?.let { return it }
  val parts = ArrayList<String>()
  fun collect(node: Any?) {
    when (node) {
      is TextValue -> parts.add(node.text)
      is ListNode -> node.items.forEach(::collect)
    }
  }
  collect(child)
  return parts.joinToString("")
}

private fun textStyle(props: Map<*, *>): TextStyle {
  val weight = props["fontWeight"]?.toString()
  return TextStyle(
    color = colorOf(props["color"] ?: props["textColor"])?.let { ColorProvider(it) } ?: ColorProvider(Color.Black),
    fontSize = (props["fontSize"] as? Number)?.toFloat()?.sp,
    fontWeight = when {
      weight == null -> null
      weight == "bold" || (weight.toIntOrNull() ?: 0) >= 600 -> FontWeight.Bold
      weight == "medium" || (weight.toIntOrNull() ?: 0) >= 500 -> FontWeight.Medium
      else -> FontWeight.Normal
    },
    fontStyle = if (props["fontStyle"] == "italic" || props["italic"] == true) FontStyle.Italic else null,
    textAlign = when (props["textAlign"]) {
      "center" -> TextAlign.Center
      "right", "end" -> TextAlign.End
      "left", "start" -> TextAlign.Start
      else -> null
    }
  )
}

/** A color as "#RRGGBB", "#AARRGGBB" or a color name, or an ARGB number; null otherwise. */
private fun colorOf(value: Any?): Color? = when (value) {
  is Number -> Color(value.toLong().toInt())
  is String -> try {
    Color(android.graphics.Color.parseColor(value))
  } catch (e: IllegalArgumentException) {
    null
  }
  else -> null
}

private fun horizontalAlignment(value: Any?): Alignment.Horizontal = when (value) {
  "center" -> Alignment.Horizontal.CenterHorizontally
  "end", "right", "flex-end" -> Alignment.Horizontal.End
  else -> Alignment.Horizontal.Start
}

private fun verticalAlignment(value: Any?): Alignment.Vertical = when (value) {
  "center" -> Alignment.Vertical.CenterVertically
  "end", "bottom", "flex-end" -> Alignment.Vertical.Bottom
  else -> Alignment.Vertical.Top
}

/** "contentAlignment" ("center", "topStart" … "bottomEnd"), else "alignItems" across and "justifyContent" down. */
private fun boxAlignment(props: Map<*, *>): Alignment = when (props["contentAlignment"]) {
  "topStart" -> Alignment.TopStart
  "topCenter" -> Alignment.TopCenter
  "topEnd" -> Alignment.TopEnd
  "centerStart" -> Alignment.CenterStart
  "center" -> Alignment.Center
  "centerEnd" -> Alignment.CenterEnd
  "bottomStart" -> Alignment.BottomStart
  "bottomCenter" -> Alignment.BottomCenter
  "bottomEnd" -> Alignment.BottomEnd
  else -> Alignment(horizontalAlignment(props["alignItems"]), verticalAlignment(props["justifyContent"]))
}

/** "crop"/"cover" crop, "stretch"/"fill-bounds" fill the bounds, anything else fits. */
private fun contentScale(value: Any?): ContentScale = when (value) {
  "crop", "cover" -> ContentScale.Crop
  "stretch", "fill-bounds" -> ContentScale.FillBounds
  else -> ContentScale.Fit
}

/**
 * An image source: a drawable resource name of the app, a base64 "data:" URI, or a local file path
 * ("file://" or absolute); null when it names none of these or does not decode.
 */
private fun imageProvider(context: Context, source: Any?): ImageProvider? {
  val text = (source as? Map<*, *>)?.get("uri") as? String ?: source as? String ?: return null
  val bitmap = when {
    text.startsWith("data:") -> (try { Base64.decode(text.substringAfter(','), Base64.DEFAULT) } catch (e: IllegalArgumentException) { null })?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    text.startsWith("file://") -> BitmapFactory.decodeFile(text.removePrefix("file://"))
    text.startsWith("/") -> BitmapFactory.decodeFile(text)
    else -> {
      val id = context.resources.getIdentifier(text, "drawable", context.packageName)
      return if (id != 0) ImageProvider(id) else null
    }
  }
  return bitmap?.let { ImageProvider(it) }
}
