// Stands in for the byte source of an image and its buffer (library internals, flattened names).
package unnamed

/** Bytes read from the front; [size] is how many are left. */
class BufferReader(bytes: ByteArray) {
  private var data: ByteArray = bytes

  @JvmField var size: Long = bytes.size.toLong()

  /** Takes the first [count] bytes. */
  fun readBytes(count: Long): ByteArray {
    require(count in 0..size) { "count: $count, size: $size" }
    val n = count.toInt()
    val out = data.copyOfRange(0, n)
    data = data.copyOfRange(n, data.size)
    size -= count
    return out
  }
}

/** A source of image bytes in a buffer, until it is closed. */
class ImageBytesSource(private val buffer: BufferReader) : AutoCloseable {
  @Volatile private var closed = false

  fun isClosed(): Boolean = closed

  fun getBuffer(): BufferReader = buffer

  override fun close() {
    closed = true
  }
}
