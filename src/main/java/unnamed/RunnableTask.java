/*
 * Packs several deferred jobs into one Runnable, chosen by kind, each carrying a target, a payload
 * and a long. For kinds 0, 2, 4 and 5 the long is a generation that the target checks or receives.
 * Kind 1 passes it as a frame number, and the download kind uses it as the key into the
 * downloader's task map. Kind 3 renders markdown and posts a kind 4 task with the same generation
 * to the main handler, and that task applies the result only while it is still current.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.text.SpannableStringBuilder;
import android.util.Log;

import com.facebook.react.bridge.Arguments;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class RunnableTask implements Runnable {
   public final int kind;
   public final Object target;
   public final long generation;
   public final Object payload;

   /**
    * Used where the payload is a Factory, as in kind 0, where the payload is handed to
    * runIfLatest.
    */
   public RunnableTask(Object target, long generation, Factory factory, int kind) {
      this.kind = kind;
      this.target = target;
      this.generation = generation;
      this.payload = factory;
   }

   /**
    * Always builds a kind 5 task: a text update for an EnrichedTextView, tagged with the view's
    * render generation.
    */
   public RunnableTask(long generation, EnrichedTextView view, SpannableStringBuilder builder) {
      this.kind = 5;
      this.generation = generation;
      this.target = view;
      this.payload = builder;
   }

   public RunnableTask(Object target, Object payload, long generation, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
      this.generation = generation;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ((ActivityTracker) this.target).runIfLatest(this.generation, (Factory) this.payload);
            return;
         case 1:
            {
               CaptureCallbackHolder holder = (CaptureCallbackHolder) this.target;
               CameraCaptureSession session = (CameraCaptureSession) this.payload;
               long generation = this.generation;
               // Reports the capture sequence as completed with sequence id -1 and passes the
               // stored long as the frame number.
               holder.callback.onCaptureSequenceCompleted(session, -1, generation);
               return;
            }
         case 2:
            ((EventDispatcher) this.target).dispatch((Event) this.payload, this.generation);
            return;
         case 3:
            {
               MarkdownRenderTask task = (MarkdownRenderTask) this.target;
               RenderRequest request = (RenderRequest) this.payload;
               long generation = this.generation;
               Pair pair;
               // Rendering runs on the thread executing this task. Any exception is logged and
               // replaced by ro2.x paired with FALSE, so a result is always posted.
               try {
                  pair = task.render(request);
               } catch (Exception e) {
                  Log.e("EnrichedMarkdown", "Render failed", e);
                  ro2 empty = ro2.x;
                  Boolean hasContent = Boolean.FALSE;
                  pair = new Pair<>(empty, hasContent);
               }
               List list = (List) pair.getFirst();
               boolean hasContent = (Boolean) pair.getSecond();
               RenderResult result = new RenderResult(task, list, hasContent);
               // Hands the result to the main handler as a kind 4 task that carries the same
               // generation.
               task.mainHandler.post(new RunnableTask(task, generation, result, 4));
               return;
            }
         case 4:
            {
               MarkdownRenderTask task = (MarkdownRenderTask) this.target;
               long generation = this.generation;
               RenderResult result = (RenderResult) this.payload;
               // only the latest render of a running task is applied
               if (!task.stopped && generation == task.currentGeneration) {
                  result.invoke();
               }
               return;
            }
         case 5:
            {
               long generation = this.generation;
               EnrichedTextView view = (EnrichedTextView) this.target;
               SpannableStringBuilder text = (SpannableStringBuilder) this.payload;
               // A mismatch means a newer render has changed renderGeneration, so this text is
               // ignored. Current text is applied at once when the view is attached, and otherwise
               // kept in pendingText.
               if (generation == view.renderGeneration) {
                  if (view.isAttachedToWindow()) {
                     view.applyText(text);
                  } else {
                     view.pendingText = text;
                  }
               }
               return;
            }
         default:
            {
               DownloadTask task = (DownloadTask) this.target;
               DebugConfig downloader = (DebugConfig) this.payload;
               long generation = this.generation;
               try {
                  long contentLength;
                  // The HEAD request runs only until headRequestDone is set. After that,
                  // contentLength starts at 0.
                  if (!task.headRequestDone) {
                     Map headers;
                     // Headers for this task id are read under DebugConfig.lock; when none are
                     // stored, so2.x is used instead.
                     synchronized (DebugConfig.lock) {
                        headers = (Map) downloader.taskHeaders.get(task.id);
                     }
                     Map requestHeaders = headers == null ? so2.x : headers;
                     DownloadProgressCallback callback = new DownloadProgressCallback(downloader, generation, task);
                     HeadRequest request = new HeadRequest(task, callback, requestHeaders);
                     try {
                        // Blocks this thread until the HEAD request submitted to the executor
                        // finishes.
                        contentLength = ((HeadResponse) downloader.executor.submit(request).get()).contentLength;
                     } catch (Exception e) {
                        Map defaultHeaders = DebugConfig.DEFAULT_HEADERS;
                        String message = "resumeTasks: HEAD request failed for " + task.id + ": " + e.getMessage();
                        if (DebugConfig.DEBUG) {
                           Log.w("RNBackgroundDownloader", message);
                        }
                        // On failure the callback still gets a result, an empty map and -1, and
                        // the poll task below starts with contentLength -1.
                        callback.onHeadResult(task.id, Arguments.createMap(), -1L);
                        contentLength = -1L;
                     }
                     synchronized (DebugConfig.lock) {
                        // the task was replaced or removed while the HEAD request ran
                        if (downloader.tasks.get(generation) != task) {
                           return;
                        }
                        // Only a task still registered under this key is marked done, and only
                        // then is the state saved.
                        task.headRequestDone = true;
                        downloader.saveState();
                     }
                  } else {
                     contentLength = 0L;
                  }
                  // The poll task gets the content length found above, the downloader's config and
                  // a DownloadHandler for the downloader.
                  DownloadPollTask poll = new DownloadPollTask(task, downloader.config, generation, contentLength, new DownloadHandler(downloader));
                  synchronized (DebugConfig.lock) {
                     // Checked again under the lock, because the task may have been replaced or
                     // removed while the poll task was built. The future is stored by task id.
                     if (downloader.tasks.get(generation) == task) {
                        downloader.futures.put(task.id, downloader.executor.submit(poll));
                     }
                  }
               } catch (Exception e) {
                  Map defaultHeaders = DebugConfig.DEFAULT_HEADERS;
                  String message = jo0.j("resumeTasks: ", Log.getStackTraceString(e));
                  if (DebugConfig.DEBUG) {
                     Log.e("RNBackgroundDownloader", message);
                  }
               }
               return;
            }
      }
   }
}
