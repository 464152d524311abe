package unnamed

import kotlin.coroutines.Continuation

/**
 * Preloads an inline SVG: checks its size, applies the requested width and height, and stores the
 * bytes in the image cache under [key]. Returns the key.
 */
class SvgPreloadBlock(
  @JvmField val svg: String,
  @JvmField val cache: SvgCache,
  @JvmField val key: String,
  @JvmField val width: Int?,
  @JvmField val height: Int?,
  @JvmField val completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {

  override fun invoke(scope: Any?, continuation: Any?): Any? {
    val length = svg.toByteArray(Charsets.UTF_8).size
    // The same limit as downloaded SVGs: exactly 262144 bytes is already rejected.
    if (length >= MAX_SVG_BYTES) {
      throw IllegalArgumentException("SVG '$key' is too large: $length bytes (max $MAX_SVG_BYTES bytes)")
    }
    val bytes = SvgCache.applySize(key, width, height, svg)
    cache.storage.store(key, bytes)
    return key
  }

  private companion object {
    const val MAX_SVG_BYTES = 262144
  }
}
