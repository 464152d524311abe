// Stand-ins for the Android Image Cropper's internals (flattened names) that its save and load tasks use.
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import com.canhub.cropper.CropImageView
import java.lang.ref.WeakReference

/** Told when a crop of [view] is saved. */
fun interface CropCompleteListener {
  fun onCropComplete(view: CropImageView, result: CropImageResult)
}

/** Told when an image is loaded into [view]; [error] is null on success. */
fun interface ImageLoadListener {
  fun onImageLoaded(view: CropImageView, uri: Uri, error: Exception?)
}

/** The outcome of a save: the cropped bitmap, where it was saved, or the error. */
class CropSaveResult(@JvmField val bitmap: Bitmap?, @JvmField val uri: Uri?, @JvmField val error: Exception?, @JvmField val sampleSize: Int)

/** What a listener learns of a finished crop. */
class CropImageResult(
  @JvmField val originalUri: Uri?,
  @JvmField val uri: Uri?,
  @JvmField val error: Exception?,
  @JvmField val cropPoints: FloatArray?,
  @JvmField val cropRect: Rect?,
  @JvmField val wholeImageRect: Rect?,
  @JvmField val rotation: Int,
  @JvmField val sampleSize: Int,
)

/** A load of an image into the view it refers to. */
class BitmapLoadTask(@JvmField val viewRef: WeakReference<CropImageView>)

/** The outcome of a load: the bitmap and how it was read, or the error. */
class BitmapLoadResult(
  @JvmField val uri: Uri,
  @JvmField val bitmap: Bitmap?,
  @JvmField val loadSampleSize: Int,
  @JvmField val degreesRotated: Int,
  @JvmField val flipHorizontally: Boolean,
  @JvmField val flipVertically: Boolean,
  @JvmField val error: Exception?,
)

/** The crop options a save uses. */
class ReleaseRepository
