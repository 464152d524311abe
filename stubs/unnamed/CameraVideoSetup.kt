// Stand-in for CameraX camera-video internals: the recorder's encoder setup (encoder, setup request, retries, recording states and logging).
package unnamed

import android.media.MediaFormat
import android.util.Log
import android.view.Surface
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

typealias BitmapSink = CaptureInfo

class EncoderConfig {
  fun inputInfo(): Any? = null
}

class EncoderWrapper(@JvmField val config: Any?) {
  @JvmField var format: MediaFormat = MediaFormat()

  /**
   * start and pause have empty bodies in this stub, so no encoding begins or halts, unlike
   * CameraX's encoder, which drives a MediaCodec.
   */
  fun start() {}

  fun pause() {}
}

class EncoderSetupRequest(
  @JvmField val encoder: EncoderWrapper,
  @JvmField val surfaceMode: Int,
  @JvmField val surface: Surface?,
  @JvmField val releaseFuture: ListenableFuture<*>,
)

class EncoderSetup(@JvmField val recorder: VideoRecorder, @JvmField val maxRetries: Int) {
  @JvmField var retryCount: Int = 0
  @JvmField var retryFuture: Any? = null
}

enum class RecorderState { CONFIGURING, PENDING_RECORDING, PENDING_PAUSED, IDLING, RECORDING, PAUSED, STOPPING, RESETTING, ERROR }

open class RecordingHandle(@JvmField val options: Any?) {
  @JvmField var isPersistent: Boolean = false

  open fun notifyEvent(event: StatusEvent, force: Boolean) {}
}

class StatusEvent(@JvmField val options: Any?, @JvmField val stats: Any?)

class SetupCallback(@JvmField val recorder: VideoRecorder, @JvmField val kind: Int, @JvmField val request: EncoderSetupRequest) :
  ServiceResultHandler

class CancelledException(message: String? = null) : java.util.concurrent.CancellationException(message)

interface CancellableResult {
  fun cancel(mayInterrupt: Boolean): Boolean
}

interface ResultCompleter {
  fun set(value: Any?): Boolean

  fun setCancelled(): Boolean

  fun setException(error: Throwable): Boolean
}

class DispatchTask(@JvmField val executor: Executor, @JvmField val kind: Int, @JvmField val command: Runnable) : Runnable {
  override fun run() {
    executor.execute(command)
  }
}

object FutureUtils {
  @JvmStatic
  fun wrap(future: ListenableFuture<*>): ListenableFuture<*> = future

  @JvmStatic
  fun addCallback(future: ListenableFuture<*>, callback: ServiceResultHandler, executor: Executor) {
    future.addListener({
      try {
        callback.onSuccess(future.get())
      } catch (e: java.util.concurrent.ExecutionException) {
        callback.onError(e.cause ?: e)
      } catch (e: Throwable) {
        callback.onError(e)
      }
    }, executor)
  }
}

object SchedulerProvider {
  private val scheduler: ScheduledExecutorService by lazy { Executors.newSingleThreadScheduledExecutor() }

  @JvmStatic
  fun mainScheduler(): ScheduledExecutorService = scheduler
}

object TagLogger {
  @JvmStatic
  fun debug(tag: String, message: String) {
    Log.d(tag, message)
  }

  @JvmStatic
  fun warn(tag: String, message: String) {
    Log.w(tag, message)
  }

  @JvmStatic
  fun error(tag: String, message: String, error: Throwable?) {
    Log.e(tag, message, error)
  }
}
