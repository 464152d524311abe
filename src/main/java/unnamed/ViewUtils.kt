/*
 * Extension helpers for the surrounding code. They cover converting a Rect into a React map in dp,
 * exposing a deferred as a future, awaiting a job with a timeout, and attaching a completion
 * handler.
 */
package unnamed

import android.graphics.Rect
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

/**
 * Each value goes through toDp and then Double; width() is right minus left, so left 10 and right
 * 110 give 100 px before conversion.
 */
fun Rect.toWritableMap(): WritableMap = Arguments.createMap().apply {
  putDouble("x", PixelConversions.toDp(left).toDouble())
  putDouble("y", PixelConversions.toDp(top).toDouble())
  putDouble("width", PixelConversions.toDp(width()).toDouble())
  putDouble("height", PixelConversions.toDp(height()).toDouble())
}

/**
 * Exposes the deferred as a listenable future that completes together with it.
 */
fun SuspendResultImpl.flattenToListenableFuture(): SafeFuture {
  // The completer and future are linked before the handler is registered; the tag changes to a
  // string only if registration succeeds.
  val completer = Completer()
  completer.cancellationFuture = ResolvableFuture()
  val future = SafeFuture(completer)
  completer.future = future
  completer.tag = DeferredFutureResolver::class.java
  try {
    invokeOnCompletion(CompletionHandler(completer, 5, this))
    completer.tag = "Deferred.asListenableFuture"
    return future
  } catch (e: Exception) {
    // An Exception from registration fails the future, which is still returned rather than thrown.
    future.setException(e)
    return future
  }
}

/**
 * Waits for the job within the timeout; resolves to true when the wait finished in time.
 */
fun CoroutineJob.await(timeoutMs: Long, continuation: BaseContinuation): Any? {
  // A set high bit in label marks a frame being resumed; clearing it restores the real label, and
  // any other continuation gets a new frame.
  val frame = if (continuation is TimeoutAwaitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
    continuation.label -= Int.MIN_VALUE
    continuation
  } else {
    TimeoutAwaitFrame(continuation)
  }
  var outcome = frame.result
  when (frame.label) {
    0 -> {
      ResultChecks.throwOnFailure(outcome)
      val block = JobAwaitLambda(this, null, 10)
      frame.label = 1
      outcome = TimeoutHelper.withTimeoutOrNull(timeoutMs, block, frame)
      val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
      if (outcome === suspended) {
        return suspended
      }
    }
    1 -> ResultChecks.throwOnFailure(outcome)
    else -> {
      Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
      return null
    }
  }
  // true exactly when TimeoutHelper.withTimeoutOrNull produced a non-null value, either directly
  // or after resuming.
  return outcome != null
}

fun CoroutineJob.onCompletion(target: ConfigurableType) {
  // The handler gets this job and target; registration goes through the Subscription interface.
  val handler = CompletionHandler(this, 4, target)
  (this as Subscription).invokeOnCompletion(handler)
}
