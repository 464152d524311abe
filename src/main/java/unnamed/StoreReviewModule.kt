/*
 * Exposes an Expo module with two async functions: one checks availability and one starts an
 * in-app review. The review path gets the current context, wraps a ReviewManager in a
 * TaggedAdapter, and gets a review-info task. That task fails at once when the manager has no
 * service client. Otherwise it is queued on the client's handler. Both cases end with a
 * TaggedCallback (tag 13) that completes the promise.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.google.android.gms.common.api.Status
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.util.Locale

class StoreReviewModule: Module() {
  override fun definition() = ModuleDefinition {
    Name("ExpoStoreReview")

    AsyncFunction("isAvailableAsync") {
      return@AsyncFunction checkAvailability()
    }

    AsyncFunction("requestReview") { promise: Promise ->
      launchReviewFlow(this@StoreReviewModule, promise)
    }
  }

  companion object {
    @JvmStatic
    fun launchReviewFlow(module: StoreReviewModule, promise: Promise) {
      // A null context skips the whole flow and ends at ContextErrors.missingContext().
      val context: Context? = module.appContext.contextHolder.currentContext()
      if (context != null) {
        val reviewManager = ReviewManager(context.applicationContext ?: context)
        val manager = TaggedAdapter(reviewManager)
        // The tag 14 constructor stores the manager in first, so this cast recovers the same
        // ReviewManager.
        val service = manager.first as ReviewManager
        val logger = ReviewManager.logger
        logger.info("requestInAppReview (%s)", arrayOf<Any?>(service.packageName))

        val reviewInfoTask: PlayTask
        val client = service.serviceClient
        if (client == null) {
          if (Log.isLoggable("PlayCore", 6)) {
            Log.e(
              "PlayCore",
              PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", arrayOfNulls<Any>(0))
            )
          }
          val messages = ReviewErrorCodes.messages
          // With no entry for -1 the detail part is empty, giving "Review Error(-1): "; otherwise
          // it appends the message and the code name.
          val message = String.format(
            Locale.getDefault(),
            "Review Error(%d): %s",
            -1,
            if (!messages.containsKey(-1)) ""
            else (messages[-1] as String?) +
              " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
              (ReviewErrorCodes.names[-1] as String?) + ")"
          )
          val status = Status(-1, message, null)
          reviewInfoTask = TaskFactory.forException(ReviewException(status))
        } else {
          val source = TaskSource()
          val request = ServiceRunnable(service, source, source, 0)
          // The source is registered before the request is posted, and the removal listener takes
          // it out of pendingSources once its task completes.
          synchronized(client.lock) {
            client.pendingSources.add(source)
            source.task.addOnCompleteListener(TaskRemovalListener(client, source, false))
          }
          synchronized(client.lock) {
            // A previous count above zero means an earlier request already counted a binding, so
            // only a debug line is logged.
            if (client.bindCount.getAndIncrement() > 0) {
              val clientLogger = client.logger
              if (Log.isLoggable("PlayCore", 3)) {
                Log.d("PlayCore", PlayCoreLogger.format(clientLogger.tag, "Already connected to the service.", arrayOfNulls<Any>(0)))
              }
            }
          }
          client.handler().post(ServiceRunnable(client, source, request, 1))
          reviewInfoTask = source.task
        }

        // Both branches meet here, so the promise is settled through the same callback whether the
        // task failed early or came from the service.
        reviewInfoTask.addOnCompleteListener(TaggedCallback(promise, module, manager, 13))
        return
      }
      ContextErrors.missingContext()
    }
  }
}
