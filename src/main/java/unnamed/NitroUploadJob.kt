/*
 * Runs one upload through the uploader and settles resultPromise with the outcome: success
 * resolves with the upload result, cancellation resolves with an unsuccessful UploadResult holding
 * an empty array, and any other exception rejects. On success or failure it posts a final
 * notification when notifications are enabled and stops the foreground service when an app context
 * exists. The uploader's cleanup for uploadId runs in finally, whichever path was taken.
 */
package unnamed

import com.margelo.nitro.core.Promise
import com.margelo.nitro.nitroclouduploader.NitroCloudUploader
import com.margelo.nitro.nitroclouduploader.UploadResult
import java.util.concurrent.CancellationException

internal class NitroUploadJob(
  private val uploader: NitroCloudUploader,
  private val uploadId: String,
  private val filePath: String,
  private val uploadUrls: Array<String>,
  private val chunkSize: Long,
  private val maxParallel: Int,
  private val notificationsEnabled: Boolean,
  private val resultPromise: Promise<UploadResult>
) {
  suspend fun run() {
    try {
      val result = uploader.performUpload(uploadId, filePath, uploadUrls, chunkSize, maxParallel, notificationsEnabled)
      if (notificationsEnabled) {
        // Progress 100 marks completion, where the failure path passes -1.
        uploader.showNotification(uploadId, 100, uploader.uploadString("nitro_upload_complete", "Upload complete!"), true)
      }
      val context = uploader.appContext
      if (context != null) {
        // A failure to stop the service is only logged, so the promise is still resolved.
        try {
          stopForegroundService(context)
        } catch (stopError: Exception) {
          println("⚠️ Failed to stop foreground service: ${stopError.message}")
        }
      }
      resultPromise.resolve(result)
    } catch (e: CancellationException) {
      println("⏸️ Upload cancelled: ${e.message}")
      resultPromise.resolve(UploadResult(uploadId, false, emptyArray()))
    } catch (e: Exception) {
      println("❌ Upload failed: ${e.message}")
      if (notificationsEnabled) {
        uploader.showNotification(uploadId, -1, uploader.uploadString("nitro_upload_failed", "Upload failed"), true)
      }
      val context = uploader.appContext
      if (context != null) {
        try {
          stopForegroundService(context)
        } catch (stopError: Exception) {
          println("⚠️ Failed to stop foreground service: ${stopError.message}")
        }
      }
      resultPromise.reject(e)
    } finally {
      // This runs after the promise has been resolved or rejected.
      uploader.cleanup(uploadId)
    }
  }
}
