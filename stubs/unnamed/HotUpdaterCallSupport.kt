// Stand-in for hot-updater library internals (com.hotupdater, an npm React Native library, not served) that
// UpdateManager, UpdateCatalogClient and HotUpdaterImpl call: the HTTP fetch behind the catalog client, path
// encoding, progress listeners and the launch settle tracker.
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends a GET for [params] and reads the status, the headers (names lower-cased) and the body. */
suspend fun fetchHttp(params: RequestParams): HttpResponse = withContext(Dispatchers.IO) {
  val connection = URL(params.url).openConnection() as HttpURLConnection
  try {
    val timeout = params.timeoutMillis.coerceIn(1L, Int.MAX_VALUE.toLong()).toInt()
    connection.connectTimeout = timeout
    connection.readTimeout = timeout
    connection.requestMethod = "GET"
    for ((name, value) in params.headers) connection.setRequestProperty(name, value)
    val status = connection.responseCode
    val headers = LinkedHashMap<String, String>()
    for ((name, values) in connection.headerFields) {
      if (name != null && values.isNotEmpty()) headers[name.lowercase(Locale.ROOT)] = values.joinToString(",")
    }
    val stream = if (status >= 400) connection.errorStream else connection.inputStream
    val body = stream?.use { it.readBytes().toString(Charsets.UTF_8) }
    HttpResponse(status, connection.responseMessage ?: "", headers, body)
  } finally {
    connection.disconnect()
  }
}

/** Percent-encodes one path segment. */
fun percentEncode(value: String): String = UrlUtils.percentEncode(value)

/** The notifier's progress listeners. */
@Suppress("UNCHECKED_CAST")
val ProgressNotifier.listeners: MutableList<Any?>
  get() = progressListeners as MutableList<Any?>

/**
 * Watches the activities of a launch: once one has resumed and the settle delay has passed, the settled
 * callback runs once.
 */
class LaunchSettleTracker(
  app: Application?,
  private val settleDelayProvider: () -> Long,
  private val emitDelegate: (Any?) -> Any?,
) : Application.ActivityLifecycleCallbacks {
  private val handler = Handler(Looper.getMainLooper())
  private var settledCallback: (() -> Unit)? = null
  private var watched: Activity? = null
  private val settle = Runnable {
    val callback = synchronized(this) { settledCallback.also { settledCallback = null } }
    callback?.invoke()
  }

  init {
    app?.registerActivityLifecycleCallbacks(this)
  }

  fun setSettledCallback(callback: (() -> Unit)?) {
    synchronized(this) { settledCallback = callback }
  }

  /** Follows [activity]; its resume starts the settle delay. */
  fun watchActivity(activity: Activity) {
    synchronized(this) { watched = activity }
  }

  /** Passes [reason] on to the delegate when a restart is forced or [notify] asks for it. */
  fun emitInternal(notify: Boolean, reason: String, force: Boolean) {
    if (notify || force) emitDelegate(reason)
  }

  override fun onActivityResumed(activity: Activity) {
    val isWatched = synchronized(this) { watched == null || watched === activity }
    if (isWatched) {
      handler.removeCallbacks(settle)
      handler.postDelayed(settle, settleDelayProvider().coerceAtLeast(0L))
    }
  }

  override fun onActivityPaused(activity: Activity) {
    handler.removeCallbacks(settle)
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

  override fun onActivityStarted(activity: Activity) {}

  override fun onActivityStopped(activity: Activity) {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityDestroyed(activity: Activity) {
    synchronized(this) { if (watched === activity) watched = null }
  }
}
