// Stands in for the Glance and Compose internals that GlanceComponents calls under R8-minified names (glance,
// glance-appwidget components, compose-ui-unit/graphics, kotlin-stdlib; flattened): modifiers, image providers,
// color filters, Box/Image/Text emitters, alignment and unit helpers.
@file:Suppress("ClassName")

package unnamed

import android.graphics.drawable.Icon

/** GlanceModifier's empty modifier. */
object bt3 {
  @JvmField val a: ComposeModifier = object : ComposeModifier {}
}

/** One modifier element with its values, chained after [base]. */
class GlanceModifierElement(@JvmField val base: ComposeModifier, @JvmField val name: String, @JvmField val values: List<Any?>) :
  ComposeModifier

/** GlanceModifier.background(imageProvider, colorFilter). */
object irb {
  @JvmStatic
  fun b(modifier: ComposeModifier, image: IconProvider, colorFilter: hb1?, defaults: Int): ComposeModifier =
    modifier.then(GlanceModifierElement(modifier, "background", listOf(image, colorFilter)))
}

/** ColorFilter, holding its parameters. */
class hb1(@JvmField val params: ch9)

/** ColorFilter.tint parameters: the tint color. */
class ch9(@JvmField val color: StorageSizeProvider?)

/** GlanceModifier.size / width / height in dp. */
object gmb {
  @JvmStatic
  fun e(size: Float): ComposeModifier = GlanceModifierElement(bt3.a, "size", listOf(size, size))

  @JvmStatic
  fun f(modifier: ComposeModifier, widthDp: Int): ComposeModifier =
    modifier.then(GlanceModifierElement(modifier, "width", listOf(widthDp.toFloat())))

  @JvmStatic
  fun d(modifier: ComposeModifier, heightDp: Int): ComposeModifier =
    modifier.then(GlanceModifierElement(modifier, "height", listOf(heightDp.toFloat())))
}

/** ActionModifier: the click action and its ripple drawable (0 for none). */
class o5(@JvmField val action: ClickAction?, @JvmField val rippleRes: Int) : ComposeModifier

/** EnabledModifier. */
class dp2(@JvmField val enabled: Boolean) : ComposeModifier

/** CornerRadiusModifier with its radius. */
class eq1(@JvmField val radius: q92) : ComposeModifier

/** Dimension.Resource: a dimension given by a resource id. */
class q92(@JvmField val resId: Int)

/** Alignment constants; g is Center. */
object bc {
  @JvmField val g: Any = "Center"
}

/** GlanceModifier.padding(start, top, end, bottom) and the empty composable content. */
object rt3 {
  @JvmField val a: Any = BoxContentLambda(null, null, null)

  @JvmStatic
  fun c(modifier: ComposeModifier, start: Float, top: Float, end: Float, bottom: Float): ComposeModifier =
    modifier.then(GlanceModifierElement(modifier, "padding", listOf(start, top, end, bottom)))
}

/** ImageProvider of an android Icon. */
class w64(@JvmField val icon: Icon) : IconProvider

/** The Image composables: with alpha (b) and without (a, with default-argument mask). */
object ckc {
  @JvmStatic
  fun b(
    provider: IconProvider, contentDescription: String?, alpha: Float, modifier: ComposeModifier?, contentScale: Int,
    colorFilter: hb1?, composer: Composer, changed: Int
  ) = Unit

  @JvmStatic
  fun a(
    provider: IconProvider, contentDescription: String?, modifier: ComposeModifier?, contentScale: Int, colorFilter: hb1?,
    composer: Composer, changed: Int, defaults: Int
  ) = Unit
}

/** The Text composable (text, modifier, style, maxLines). */
object qxb {
  @JvmStatic
  fun a(text: String, modifier: ComposeModifier?, style: Any?, maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
    Unit
}

/** TextUnit.value: the low 32 bits of a packed text unit as a float. */
object ne9 {
  @JvmStatic
  fun c(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
}

/** Color.toArgb: an sRGB color packed as Compose packs it (ARGB in the high 32 bits), as an int. */
object f3c {
  @JvmStatic
  fun f(color: Long): Int = (color ushr 32).toInt()
}
