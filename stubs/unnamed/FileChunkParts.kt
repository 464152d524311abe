// Stand-ins for a bundle updater's file internals and Kotlin's io helpers (flattened names) that the patch step uses: the chunk source, the compressed-file reader and the copies.
package unnamed

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile

/** The file of downloaded chunks. */
class ChunkSource(@JvmField val file: File)

/** A reader over the compressed file. */
class ZipReader(@JvmField val file: RandomAccessFile) : AutoCloseable {
  override fun close() = file.close()
}

object ChunkCopier {
  @JvmField val buffer = ByteArray(8192)

  /** Writes the chunks read from [input] to [output]; the compressed file is only kept open alongside. */
  @JvmStatic
  fun copy(reader: ZipReader, input: InputStream, output: OutputStream) {
    while (true) {
      val n = input.read(buffer)
      if (n < 0) break
      output.write(buffer, 0, n)
    }
  }
}

/** Kotlin's AutoCloseable.use ending: closes, keeping the first error. */
object AutoCloseUtil {
  @JvmStatic
  fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
    if (closeable == null) return
    if (cause == null) {
      closeable.close()
    } else {
      try {
        closeable.close()
      } catch (e: Throwable) {
        cause.addSuppressed(e)
      }
    }
  }
}

/** Kotlin's File.copyTo (mask 4: no overwrite, default buffer). */
object FileCopyUtil {
  @JvmStatic
  fun copyTo(source: File, target: File, mask: Int): File = source.copyTo(target, overwrite = false)
}

/** Kotlin's string concatenation helper. */
object StringJoin {
  @JvmStatic
  fun concat(first: String?, second: String?): String = first + second
}
