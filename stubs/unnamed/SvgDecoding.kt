// Stands in for the SVG document model (AndroidSVG) and the Glide resource/transcoder types that an image
// loader's SVG-to-drawable step uses: document, root, lengths, view box, styles, tinting and the drawable.
package unnamed

import com.horcrux.svg.SVGLength.UnitType
import android.graphics.Picture
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable

/** A decoded resource that hands out its value. */
interface ResourceHolder {
  fun get(): Any
}

/** Turns a decoded resource into another one. */
interface PictureTranscoder {
  fun rasterize(resource: ResourceHolder, options: DecodeOptions): ResourceHolder
}

/** Holds a drawable. */
class DrawableResource(@JvmField val drawable: Drawable) : ResourceHolder {
  override fun get(): Any = drawable
}

/** Draws the picture and reports the given intrinsic size. */
class SvgPictureDrawable(picture: Picture, private val width: Int, private val height: Int) : PictureDrawable(picture) {
  override fun getIntrinsicWidth(): Int = width

  override fun getIntrinsicHeight(): Int = height
}

/** Option keys of SVG decoding. */
object SvgOptions {
  /** The tint colour (Integer) applied to fills and strokes. */
  @JvmField val TINT_COLOR: Any = "SvgOptions.TINT_COLOR"
}

/** Fill and stroke colours of one element or rule; null when unset. */
class SvgStyle {
  @JvmField var fill: Int? = null
  @JvmField var stroke: Int? = null
  @JvmField var usesCurrentColor: Boolean = false
}

/** A style-sheet rule. */
class CssRule(@JvmField val style: SvgStyle)

/** The document's style sheet; null rules when it has none. */
class SvgStyleSheet {
  @JvmField var rules: ArrayList<CssRule>? = null
}

/** A length with its unit code; unitType and value are the same length as the svg view layer reads it. */
class SvgLength(@JvmField val value: Double, @JvmField val unit: Int, @JvmField val unitType: UnitType?) {
  fun floatValue(): Float = value.toFloat()
}

/** The view box rectangle. */
class ViewBox(@JvmField val x: Float, @JvmField val y: Float, @JvmField val width: Float, @JvmField val height: Float)

/** An element with its own style and children. */
open class SvgElement {
  @JvmField var style: SvgStyle? = null
  @JvmField val children: MutableList<SvgElement> = ArrayList()
}

/** The root <svg> element. */
class SvgRoot : SvgElement() {
  @JvmField var baseStyle: SvgStyle? = null
  @JvmField var viewBox: ViewBox? = null
  @JvmField var width: SvgLength? = null
  @JvmField var height: SvgLength? = null
}

/** A parsed SVG document. */
class SvgDocument(@JvmField val root: SvgRoot) {
  @JvmField val styleSheet = SvgStyleSheet()

  fun getViewBox(): RectF? = root.viewBox?.let { RectF(it.x, it.y, it.x + it.width, it.y + it.height) }

  /** Records the document into a picture of the given size. */
  fun renderToPicture(width: Int, height: Int): Picture {
    val picture = Picture()
    picture.beginRecording(width, height)
    picture.endRecording()
    return picture
  }
}

/** Replaces set fill and stroke colours with a tint. */
object SvgTinter {
  @JvmStatic
  fun tintStyle(style: SvgStyle?, color: Int) {
    if (style == null) return
    if (style.fill != null) style.fill = color
    if (style.stroke != null) style.stroke = color
  }

  @JvmStatic
  fun usesCurrentColor(root: SvgRoot): Boolean =
    root.style?.usesCurrentColor == true || root.baseStyle?.usesCurrentColor == true

  /** Tints the element and its subtree; with usesCurrentColor, unset colours take the tint too. */
  @JvmStatic
  fun tintElement(element: SvgElement, color: Int, usesCurrentColor: Boolean) {
    val style = element.style ?: SvgStyle().also { element.style = it }
    if (usesCurrentColor) {
      style.fill = color
      style.stroke = color
    } else {
      tintStyle(style, color)
    }
    for (child in element.children) tintElement(child, color, usesCurrentColor)
  }
}
