// Stands in for library internals behind MultiTaskRunnable's merged bodies: the MapLibre RN static-map snapshot
// layout and callbacks, MapLibre offline callbacks, CameraX image-processing requests and surface requests,
// Play-services location listeners, a value observable, expo-network's monitor and small helpers.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.location.Location
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Base64
import android.widget.TextView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.Executor

// --- observable values ---

class ValueWrapper(@JvmField val value: Any?)

fun interface ValueConsumer {
  fun accept(value: Any?)
}

interface ValueCallback {
  fun onValue(value: Any?)

  fun onError(error: Throwable)
}

/** Holds a source value and a target, by construction kind; as a factory it provides its source's value. */
class QueryHolder : Lookupable {
  @JvmField val source: Any?
  @JvmField val target: Any?
  @JvmField val extra: Any?
  @JvmField val kind: Int

  constructor(source: Any?, target: Any?, extra: Any?, kind: Int) {
    this.source = source
    this.target = target
    this.extra = extra
    this.kind = kind
  }

  /** A prompt held for [activity] with its title and subtitle. */
  constructor(activity: android.app.Activity, context: com.facebook.react.bridge.ReactApplicationContext, title: String?, subtitle: String?) {
    this.source = activity
    this.target = context
    this.extra = title to subtitle
    this.kind = -1
  }

  override fun get(): Any? = (source as? javax.inject.Provider<*>)?.get() ?: source

  /**
   * Shows the biometric prompt for [cipher]. Without biometric hardware, as here, the prompt
   * fails the way the platform reports a missing sensor.
   */
  suspend fun authenticate(cipher: javax.crypto.Cipher): AuthenticationOutcome =
    throw BiometricException("No hardware available for biometric authentication", 12)
}

// --- location ---

fun interface LocationConsumer {
  fun accept(location: Location)
}

fun interface LocationReceiver {
  fun accept(location: Location)
}

// --- static map snapshots ---

/** The parts laid out on a snapshot: the bitmap, logos, attribution views and padding. */
class SnapshotLayout {
  @JvmField var source: Bitmap? = null
  @JvmField var logo: Bitmap? = null
  @JvmField var helmet: Bitmap? = null
  @JvmField var attribution: TextView? = null
  @JvmField var attributionAlt: TextView? = null
  @JvmField var padding: Float = 0f
  @JvmField var useAlternate: Boolean = false

  companion object {
    /** Where [view] goes at the bottom right of [bitmap], inset by [padding]. */
    @JvmStatic
    fun anchorPoint(bitmap: Bitmap?, view: TextView?, padding: Float): PointF {
      val width = bitmap?.width ?: 0
      val height = bitmap?.height ?: 0
      return PointF(width - (view?.measuredWidth ?: 0) - padding, height - (view?.measuredHeight ?: 0) - padding)
    }
  }
}

class PlacementOption(@JvmField val type: Int)

class LogoPlacement(@JvmField val logo: Bitmap?, @JvmField val point: PointF?, @JvmField val alternate: Boolean)

/** The snapshot request a snapshotter answers: module, options, promise and key. */
class SnapshotReadyHandler(@JvmField val module: Any?, @JvmField val options: Any?, @JvmField val promise: Any?, @JvmField val snapshotKey: Any?)

class SnapshotCallbackHolder(@JvmField val module: Any?, @JvmField val key: Any?)

object BitmapEncoder {
  /** Writes [bitmap] as PNG to the cache directory; returns its file URI. */
  @JvmStatic
  fun encodeToFile(context: Context, bitmap: Bitmap): String {
    val file = File(context.cacheDir, "snapshot-${UUID.randomUUID()}.png")
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return android.net.Uri.fromFile(file).toString()
  }

  /** [bitmap] as a PNG data URI. */
  @JvmStatic
  fun encodeToBase64(bitmap: Bitmap): String {
    val out = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
    return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
  }
}

object EqualityChecks {
  @JvmStatic
  fun equalsNullable(first: Any?, second: Any?): Boolean = first == second
}

object ListUtils {
  /** Joins [items]; null separator, prefix, postfix and truncation take the defaults. */
  @JvmStatic
  fun join(items: Array<*>?, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, truncated: CharSequence?, mask: Int): String =
    (items ?: emptyArray<Any?>()).joinToString(separator ?: ", ", prefix ?: "", postfix ?: "")

  @JvmStatic
  fun first(items: Iterable<*>): Any? = items.first()
}

// --- offline callbacks ---

interface CalendarContactsBridge

fun interface MergeCallback {
  fun onError(message: String)
}

fun interface DatabaseResetCallback {
  fun onSuccess()
}

fun interface DeleteCallback {
  fun onSuccess()
}

fun interface InvalidateCallback {
  fun onSuccess()
}

fun interface RegionStatusCallback {
  fun onDelete()
}

fun interface RegionErrorCallback {
  fun onInvalidate()
}

fun interface RegionUpdateCallback {
  fun onError(message: String)
}

// --- selection events ---

fun interface SelectionDispatcher {
  fun dispatch(event: SelectionEvent)
}

fun interface ResultHandler {
  fun handle(payload: Any?)
}

// --- expo-network ---

object NetworkModuleLog {
  @JvmField val TAG: String = "ExpoNetwork"
}

/** Watches connectivity and sends state events to JavaScript. */
abstract class NetworkMonitor(private val context: Context) {
  fun getConnectivityManager(): ConnectivityManager =
    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  abstract fun sendEvent(name: String, body: Bundle)

  abstract fun updateNetworkState()
}

// --- CameraX processing ---

class PendingSurfaceRequest

fun interface SurfaceRequestHandler {
  fun handle(request: PendingSurfaceRequest)
}

class CameraDelegate(@JvmField val surfaceRequestSink: SurfaceRequestSink)

class ProcessorHolder(@JvmField val executor: Executor)

/** The state of one capture request: its processor, whether it is closed, and the pending capture. */
class RequestState(@JvmField val holder: ProcessorHolder, @JvmField val pending: PendingCapture) {
  @JvmField var closed: Boolean = false

  fun complete() {
    closed = true
  }
}

class ImageProcessingRequest(@JvmField val requestId: Int, @JvmField val state: RequestState)

interface CapturedImage : AutoCloseable

object ThreadGuard {
  /** Fails unless called on the main thread. */
  @JvmStatic
  fun checkThread() {
    check(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) { "Not in application's main thread" }
  }
}

/** Passes a postview bitmap to the processor. */
class PostviewTask(@JvmField val holder: ProcessorHolder, @JvmField val kind: Int, @JvmField val bitmap: Bitmap) : Runnable {
  override fun run() = Unit
}

/** Passes the final image to the processor, closing it when done. */
class FinalResultTask(@JvmField val holder: ProcessorHolder, @JvmField val kind: Int, @JvmField val image: AutoCloseable) : Runnable {
  override fun run() = image.close()
}
