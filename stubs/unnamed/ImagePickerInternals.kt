// Stand-in for expo-image-picker internals: activity-result contracts and copying a picked image into a file.
package unnamed

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

interface RequestCodeProvider {
  fun getRequestCode(): Int

  fun getPriority(): Int

  fun getDesiredRequestMode(): RequestMode
}

class ContractContext

class EditRequest(@JvmField val uri: Uri) : java.io.Serializable

class ImageFile(@JvmField val width: Int, @JvmField val height: Int, @JvmField val file: File)

interface ImageImporter {
  suspend fun copyImage(uri: Uri, target: File, resolver: ContentResolver): ImageFile
}

/** Copies the content at uri into target. */
class UriCopyTask(@JvmField val target: File, @JvmField val uri: Uri, @JvmField val resolver: ContentResolver, @JvmField val kind: Int) :
  Runnable {
  override fun run() {
    val input = resolver.openInputStream(uri) ?: throw java.io.IOException("Cannot open $uri")
    input.use { source -> target.outputStream().use { source.copyTo(it) } }
  }
}

object InterruptibleRunner {
  @JvmStatic
  fun run(task: Runnable) {
    task.run()
  }
}

/** Reads the bounds of an image file and whether its EXIF orientation turns it by 90 or 270 degrees. */
class ImageProbe(file: File, kind: Int) {
  @JvmField val options: Lazy<BitmapFactory.Options> = lazy {
    BitmapFactory.Options().also {
      it.inJustDecodeBounds = true
      BitmapFactory.decodeFile(file.path, it)
    }
  }

  @JvmField val isRotated: Lazy<Boolean> = lazy {
    val orientation = try {
      android.media.ExifInterface(file.path).getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, 1)
    } catch (e: java.io.IOException) {
      1
    }
    orientation in 5..8
  }
}
