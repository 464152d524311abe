/*
 * Downloads a URL into a file through OkHttpDownloadService and repeats failed attempts with
 * exponential backoff. run makes the first attempt, then loops while the result is a Failure,
 * fewer than three attempts have been made and shouldRetry accepts the cause. After the loop it
 * logs a final failure and returns the last result.
 */
package unnamed

import android.util.Log
import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.delay

class RetryingDownloadTask(
  private val downloader: OkHttpDownloadService,
  private val url: URL,
  private val destination: File,
  private val onProgress: (TBundleDownloadProgress) -> Unit,
) {
  suspend fun run(): DownloadResult {
    var lastResult = downloader.download(url, destination, onProgress)
    var attempt = 1

    while (lastResult is DownloadResult.Failure && attempt < MAX_RETRIES && shouldRetry(lastResult.cause)) {
      // The delay doubles each round: attempt 1 waits 1000 ms and attempt 2 waits 2000 ms, so
      // there are at most two retries.
      val delayMs = RETRY_BASE_DELAY_MS * (1 shl (attempt - 1))
      Log.d(TAG, "Download failed (attempt $attempt/$MAX_RETRIES): ${lastResult.cause.message}. Retrying in ${delayMs}ms...")
      delay(delayMs)
      attempt++
      lastResult = downloader.download(url, destination, onProgress)
    }

    when (lastResult) {
      is DownloadResult.Success -> {}
      is DownloadResult.Failure -> Log.d(TAG, "Download failed (attempt $attempt/$MAX_RETRIES): ${lastResult.cause.message}")
    }
    return lastResult
  }

  /**
   * Retries only HTTP 408, 429 and 5xx responses, and other IOExceptions whose message is not
   * "Canceled".
   */
  private fun shouldRetry(cause: Throwable): Boolean = when (cause) {
    is HttpException -> cause.statusCode == 408 || cause.statusCode == 429 || cause.statusCode >= 500
    is ConnectionAbortedException,
    is SSLHandshakeException,
    is SSLPeerUnverifiedException,
    is MalformedURLException -> false
    is IOException -> cause.message != "Canceled"
    else -> false
  }

  companion object {
    private const val TAG = "OkHttpDownloadService"
    private const val MAX_RETRIES = 3
    private const val RETRY_BASE_DELAY_MS = 1000L
  }
}
