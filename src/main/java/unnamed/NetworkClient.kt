package unnamed

import android.content.Context
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches a dynamic widget's props from its configured server, off the main thread. The request is
 * built from the widget's settings, its placement configuration and the stored entity tag; the
 * response is classified for the server-update handler.
 */
class NetworkClient(
  private val context: Context,
  private val placements: Map<*, *>,
  private val completion: Continuation<*>?,
) {
  /**
   * One fetch for [widget] with [settings]; [etag] is sent as If-None-Match when the stored tag
   * belongs to the current settings. A request that cannot be built, or an I/O failure, gives a
   * [NetworkFailure].
   */
  suspend fun fetch(widget: Any, settings: Any, etag: Any?): NetworkResponse =
    withContext(Dispatchers.IO) {
      val request =
        WidgetApiHelper.buildRequest(context, widget as WidgetId2, snapshotOf(settings), etag as String?, placements)
          ?: return@withContext NetworkFailure("Could not build a request")
      execute(request)
    }

  /** The request-time view of the merged settings. */
  private fun snapshotOf(settings: Any): SettingsSnapshot =
    when (settings) {
      is RequestConfig ->
        SettingsSnapshot(
          settings.url,
          settings.intervalMinutes.coerceAtMost(Int.MAX_VALUE.toLong()).toInt(),
          settings.enabled,
          settings.method,
          settings.headers,
          settings.queryParams,
          settings.body,
        )
      else -> settings as SettingsSnapshot
    }

  /** 304 is not modified, 2xx carries the props and the response's entity tag, anything else is an HTTP error. */
  private fun execute(request: WidgetRequest): NetworkResponse {
    val connection: HttpURLConnection
    try {
      connection = WidgetApiHelper.openConnection(request)
    } catch (e: IOException) {
      return NetworkFailure(e.message ?: e.javaClass.name)
    }
    return try {
      val status = connection.responseCode
      when {
        status == HttpURLConnection.HTTP_NOT_MODIFIED -> NotModifiedResponse(null)
        status in 200..299 -> {
          val body = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
          ServerResponse(status, body, connection.getHeaderField("ETag"), null)
        }
        else -> HttpErrorResponse(status, retryAfterMinutes(connection.getHeaderField("Retry-After")))
      }
    } catch (e: IOException) {
      NetworkFailure(e.message ?: e.javaClass.name)
    } finally {
      connection.disconnect()
    }
  }

  /** Retry-After (seconds, or an HTTP date) in whole minutes, rounded up; null when absent or unreadable. */
  private fun retryAfterMinutes(value: String?): Int? {
    if (value == null) return null
    val seconds =
      value.trim().toLongOrNull()
        ?: try {
          @Suppress("DEPRECATION")
          (Date.parse(value) - System.currentTimeMillis()) / 1000L
        } catch (e: IllegalArgumentException) {
          return null
        }
    if (seconds < 0L) return 0
    return ((seconds + 59L) / 60L).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
  }
}
