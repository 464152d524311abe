package unnamed

/**
 * Packs a size in dp into one long as [DpSize] reads it: the height's float bits in the high 32
 * bits, the width's in the low 32 bits.
 */
object SizeEncoder {
  @JvmStatic
  fun encode(width: Float, height: Float): Long =
    (height.toRawBits().toLong() shl 32) or (width.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** Widget sizes packed as [SizeEncoder] packs them, and the size used when a widget reports none. */
object DefaultSizeProvider {
  @JvmStatic
  fun encode(width: Float, height: Float): Long = SizeEncoder.encode(width, height)

  @JvmStatic
  fun defaultSize(width: Float, height: Float): DpSize = DpSize(encode(width, height))
}
