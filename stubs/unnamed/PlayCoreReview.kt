// Stand-ins for Play Core in-app review internals (com.google.android.play:review) inlined in
// StoreReviewModule, answering as a device without the Play Store: no review service can be bound.
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.common.api.Status
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

fun interface PlayTaskListener {
  fun onComplete(task: PlayTask)
}

/** A task that completes once, with a result or an exception, and tells its listeners. */
class PlayTask {
  private val listeners = ArrayList<PlayTaskListener>()
  var isComplete = false
    private set
  var result: Any? = null
    private set
  var exception: Exception? = null
    private set

  val isSuccessful: Boolean
    get() = isComplete && exception == null

  /** Runs [listener] now if the task is complete, otherwise when it completes. */
  fun addOnCompleteListener(listener: PlayTaskListener): PlayTask {
    val now = synchronized(listeners) {
      if (!isComplete) listeners.add(listener)
      isComplete
    }
    if (now) listener.onComplete(this)
    return this
  }

  /** Suspends until the task completes; returns its result or throws its exception. */
  suspend fun await(): Any? = suspendCancellableCoroutine { continuation ->
    addOnCompleteListener { task ->
      val failure = task.exception
      if (failure != null) continuation.resumeWithException(failure) else continuation.resume(task.result)
    }
  }

  internal fun complete(result: Any?, exception: Exception?): Boolean {
    val toTell = synchronized(listeners) {
      if (isComplete) return false
      this.result = result
      this.exception = exception
      isComplete = true
      ArrayList(listeners).also { listeners.clear() }
    }
    toTell.forEach { it.onComplete(this) }
    return true
  }
}

/** The producer side of a [PlayTask]. */
class TaskSource {
  @JvmField val task = PlayTask()

  fun trySetResult(result: Any?): Boolean = task.complete(result, null)

  fun trySetException(exception: Exception): Boolean = task.complete(null, exception)
}

object TaskFactory {
  @JvmStatic
  fun forException(exception: Exception): PlayTask = TaskSource().apply { trySetException(exception) }.task
}

/** A review failure with its status; the status code is the review error code. */
class ReviewException(val status: Status) : Exception(status.statusMessage) {
  val errorCode: Int
    get() = status.statusCode
}

object ReviewErrorCodes {
  /** Texts of the review error codes. */
  @JvmField
  val messages: Map<Int, String> = mapOf(
    -1 to "The Play Store app is either not installed or not the official version.",
    -100 to "Retry with an exponential backoff. Consider filing a bug if fails consistently.",
  )

  /** Names of the review error codes, the anchors of their reference entries. */
  @JvmField
  val names: Map<Int, String> = mapOf(-1 to "PLAY_STORE_NOT_FOUND", -100 to "INTERNAL_ERROR")
}

/** Play Core's log helper: a tag put in front of every message. */
class PlayCoreLogger(@JvmField val tag: String) {
  fun info(format: String, args: Array<Any?>) {
    if (Log.isLoggable("PlayCore", Log.INFO)) {
      Log.i("PlayCore", format(tag, format, args))
    }
  }

  companion object {
    @JvmStatic
    fun format(tag: String, format: String, args: Array<out Any?>): String {
      val text = if (args.isEmpty()) format else String.format(Locale.US, format, *args)
      return "$tag : $text"
    }
  }
}

/** The connection to the Play Store's review service. */
class ReviewServiceClient(@JvmField val logger: PlayCoreLogger) {
  @JvmField val lock = Any()
  @JvmField val pendingSources = HashSet<TaskSource>()
  @JvmField val bindCount = AtomicInteger(0)
  private val handler = Handler(Looper.getMainLooper())

  fun handler(): Handler = handler
}

/** The review manager of a package; without the Play Store it has no service client. */
class ReviewManager(context: Context) {
  @JvmField val packageName: String = context.packageName
  @JvmField val serviceClient: ReviewServiceClient? = null

  companion object {
    @JvmField val logger = PlayCoreLogger("ReviewService")
  }
}

/**
 * Kind 0 asks the review service for review info; kind 1 binds the client and runs the request.
 * No review service is reachable, so either one fails its source.
 */
class ServiceRunnable(private val target: Any?, private val source: TaskSource, private val next: Any?, private val kind: Int) : Runnable {
  override fun run() {
    val message = "Review Error(-1): " + ReviewErrorCodes.messages[-1]
    source.trySetException(ReviewException(Status(-1, message)))
  }
}

/** Removes a completed source from its client's pending set. */
class TaskRemovalListener(private val client: ReviewServiceClient, private val source: TaskSource, private val flag: Boolean) : PlayTaskListener {
  override fun onComplete(task: PlayTask) {
    synchronized(client.lock) {
      client.pendingSources.remove(source)
    }
  }
}

/** Settles the requestReview promise from the review-info task. */
class TaggedCallback(private val promise: Promise, private val module: Any, private val manager: Any, private val kind: Int) : PlayTaskListener {
  override fun onComplete(task: PlayTask) {
    if (task.isSuccessful) {
      promise.resolve(null)
    } else {
      promise.reject("ERR_STORE_REVIEW_FAILED", "Android ReviewManager task failed", task.exception)
    }
  }
}

object ContextErrors {
  @JvmStatic
  fun missingContext(): Nothing = throw CodedException("ERR_CONTEXT_MISSING", "React Application Context is null", null)
}

/** Whether the Play Store, which serves in-app reviews, is installed. */
fun Module.checkAvailability(): Boolean {
  val context = appContext.contextHolder.currentContext() ?: return false
  return try {
    context.packageManager.getPackageInfo("com.android.vending", 0)
    true
  } catch (e: PackageManager.NameNotFoundException) {
    false
  }
}
