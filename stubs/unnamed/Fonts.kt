// Stand-ins for React Native's custom font cache and the androidx font loading that the application
// start calls (React Native is the host, not served).
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

class FontCache private constructor() {
  /** Typefaces by font family name. */
  val typefaces: MutableMap<String, Typeface> = HashMap()

  companion object {
    val instance = FontCache()

    /** Typefaces of bitmap-drawn widget text, by family and boldness ("family-true" for bold). */
    @JvmField
    val cache = android.util.LruCache<String, Typeface>(16)
  }
}

object FontLoader {
  /** Loads the font resource [id]; [value], [style], [callback] and the two flags are not used here. */
  @JvmStatic
  fun loadFont(
      context: Context,
      id: Int,
      value: TypedValue,
      style: Int,
      callback: Any?,
      isRequestFromLayoutInflator: Boolean,
      isCachedOnly: Boolean,
  ): Typeface? = ResourcesCompat.getFont(context, id)
}
