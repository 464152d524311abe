package unnamed

/** A placement's size in dp, packed as [DpSize] packs it. */
typealias PlacedSize = DpSize

/** Packs sizes in dp the way [DpSize] unpacks them: height in the high 32 bits, width in the low. */
object DefaultSizeProvider {
  @JvmStatic
  fun encode(width: Float, height: Float): Long =
    (height.toRawBits().toLong() shl 32) or (width.toRawBits().toLong() and 0xFFFFFFFFL)

  @JvmStatic
  fun defaultSize(width: Float, height: Float): DpSize = DpSize(encode(width, height))
}
