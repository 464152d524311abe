// Stands in for expo-camera's picture records (not served): the options of one picture, the picture format and the
// shared reference to a picture's bitmap.
package expo.modules.camera

import android.graphics.Bitmap

/** The options of one picture; [quality] from 0 to 1, [maxDownsampling] the largest sample size tried. */
class PictureOptions(
  val quality: Double = 1.0,
  val base64: Boolean = false,
  val exif: Boolean = false,
  val additionalExif: Map<String, Any?>? = null,
  val skipProcessing: Boolean = false,
  val fastMode: Boolean = false,
  val id: Int? = null,
  val maxDownsampling: Int = 1,
  val pictureRef: Boolean = false,
  val imageType: PictureFormat = PictureFormat.JPEG
)

/** A picture's format and its file extension. */
enum class PictureFormat(private val extension: String) {
  JPEG("jpg"),
  PNG("png");

  fun toExtension(): String = extension
}

/** A picture's bitmap, handed to its [owner] instead of being written to a file. */
class PictureRef(val bitmap: Bitmap, val owner: Any?)
