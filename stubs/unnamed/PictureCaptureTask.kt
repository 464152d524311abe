// Stands in for expo-camera internals (flattened names): the inputs of one picture's processing and its decoding, the
// owner of picture bitmaps, the picture event emitter, the camera's coded exception and the writer of picture files.
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import expo.modules.camera.PictureOptions
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

/** Owns the bitmaps of picture references. */
interface BitmapOwner

fun interface PictureEventEmitter {
  fun emit(event: Bundle)
}

open class CameraException(code: String, message: String?, cause: Throwable? = null) : CodedException(code, message, cause)

/** One picture to process: its bytes, the directory its file goes to, its options and where its result goes. */
class PictureCaptureTask(
  @JvmField val file: File,
  @JvmField val data: ByteArray,
  @JvmField val promise: Promise,
  @JvmField val options: PictureOptions,
  @JvmField val needsRotation: Boolean,
  @JvmField val bitmapOwner: BitmapOwner?,
  @JvmField val eventEmitter: PictureEventEmitter?
) {
  /** Decodes [data] with [decodeOptions] and turns it as EXIF [orientation] (1 to 8) says; null if it doesn't decode. */
  fun decode(data: ByteArray, orientation: Int, options: PictureOptions, decodeOptions: BitmapFactory.Options): Bitmap? {
    val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, decodeOptions) ?: return null
    val matrix = Matrix()
    when (orientation) {
      2 -> matrix.setScale(-1f, 1f)
      3 -> matrix.setRotate(180f)
      4 -> matrix.setScale(1f, -1f)
      5 -> { matrix.setRotate(90f); matrix.postScale(-1f, 1f) }
      6 -> matrix.setRotate(90f)
      7 -> { matrix.setRotate(-90f); matrix.postScale(-1f, 1f) }
      8 -> matrix.setRotate(-90f)
    }
    if (matrix.isIdentity) return bitmap
    val turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    if (turned !== bitmap) bitmap.recycle()
    return turned
  }
}

object ImageFileWriter {
  /** Writes [output]'s bytes to a new file with [extension] in [directory]; answers its path. */
  @JvmStatic
  @Throws(IOException::class)
  fun write(directory: File, output: ByteArrayOutputStream, extension: String): String {
    directory.mkdirs()
    val file = File(directory, UUID.randomUUID().toString() + "." + extension)
    FileOutputStream(file).use { output.writeTo(it) }
    return file.path
  }
}
