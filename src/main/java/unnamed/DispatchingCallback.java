/*
 * Packs many small callbacks into one Function1: each instance captures two values and a kind, and
 * invoke casts the captured values and its argument to the types that kind expects before running
 * that one branch. The branches complete futures and jobs from an outcome, clean up listeners,
 * tasks and tracked jobs, fill menus and attributes, report download progress, match process
 * names, record errors, cache thumbnails, update toolbar icons and dispatch item events. Since
 * kind is final, an instance always runs the same branch. Most branches return Unit.INSTANCE,
 * kinds 10, 14 and 17 return a Boolean, and any Throwable is rethrown unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.swmansion.rnscreens.ScreenFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.maplibre.reactnative.components.camera.MLRNCameraModule;

public final class DispatchingCallback implements Function1 {
   /**
    * Selects the branch that invoke runs; any value above 22 falls to the default branch, which
    * drops a job from its tracker.
    */
   public final int kind;
   /**
    * First captured value; its type depends on kind, for example the handler map for kind 0 or the
    * pending target list for kind 19.
    */
   public final Object first;
   public final Object second;

   /**
    * Download progress form: kind is fixed at 3, with the status entries in first and the progress
    * callback in second.
    */
   public DispatchingCallback(BundleDownloader downloader, ArrayList entries, Function1 onProgress) {
      kind = 3;
      this.first = entries;
      second = onProgress;
   }

   // Completes every pending callback with the outcome, then drops them from the queue.
   private final Object resumeAll(Object cause) {
      // Here first is the list of targets being completed and second the queue they were
      // registered in; a non-null cause fails them all, otherwise each receives Unit.
      List pending = (List) this.first;
      SettingsQueue queue = (SettingsQueue) second;
      Throwable error = (Throwable) cause;
      if (error != null) {
         for (CompletionTarget target : (List<CompletionTarget>) pending) {
            ((CameraOptions) target).onError(error);
         }
      } else {
         for (CompletionTarget target : (List<CompletionTarget>) pending) {
            Unit unit = Unit.INSTANCE;
            ((CameraOptions) target).onSuccess(unit);
         }
      }
      // Removal runs under the queue's lock and only after every target was completed; removeAll
      // drops each queued entry equal to one in the pending list, duplicates included.
      synchronized (queue.lock) {
         queue.callbacks.removeAll((Collection) pending);
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value) {
      // The whole body sits in a catch-all so any Throwable, including the checked Exception
      // rethrown by kind 11, leaves through rethrow$ unwrapped.
      try {
         int kind = this.kind;
         // result stays null unless a branch assigns it; kinds 11, 12, 18 and 20 rely on that null
         // default.
         Object result = null;
         // matched is the Boolean answer for kinds 10, 14 and 17; it starts true and is cleared
         // only on a miss.
         boolean matched = true;
         switch (kind) {
            case 0:
               {
                  HashMap handlers = (HashMap) this.first;
                  SlotSource source = (SlotSource) second;
                  SlotEntry entry = (SlotEntry) value;
                  // Removing rather than reading the handler makes delivery one-shot per slot id:
                  // a second entry with the same id finds no handler and does nothing.
                  SlotHandler handler = (SlotHandler) handlers.remove(entry.getSlotId());
                  if (handler != null) {
                     handler.deliver(source.value, null);
                  }
                  return Unit.INSTANCE;
               }
            case 1:
               {
                  ClipboardTextHost host = (ClipboardTextHost) this.first;
                  ClipboardManager manager = (ClipboardManager) second;
                  MenuBuilder menu = (MenuBuilder) value;
                  MenuAction action = MenuAction.COPY;
                  LocalizedStrings strings = host.strings;
                  // Kinds 1 and 21 both add the same copy and document entries, each bound to a
                  // clipboard action that differs only by its trailing index 0 or 1.
                  menu.addItem(action, strings.menuLabels.copyLabel, new ClipboardMenuAction(host, manager, 0));
                  menu.addItem(MenuAction.DOCUMENT, strings.menuLabels.documentLabel, new ClipboardMenuAction(host, manager, 1));
                  return Unit.INSTANCE;
               }
            case 2:
               {
                  String primaryValue = (String) this.first;
                  String secondaryValue = (String) second;
                  AttributeBuilder builder = (AttributeBuilder) value;
                  Map attributes = builder.attributes;
                  // Null values are skipped, so an existing attribute under that key is left in
                  // place; only the primary value passes through TextValues.normalize.
                  if (primaryValue != null) {
                     attributes.put(AttributeKeys.primary, TextValues.normalize(primaryValue));
                  }
                  if (secondaryValue != null) {
                     attributes.put(AttributeKeys.secondary, secondaryValue);
                  }
                  return Unit.INSTANCE;
               }
            case 3:
               {
                  ArrayList entries = (ArrayList) this.first;
                  Function1 onProgress = (Function1) second;
                  DownloadProgress progress = (DownloadProgress) value;
                  // Each progress tick rewrites the bundle.tar.br entry with the reported current,
                  // total and detail, then reports the whole entry list in the downloading phase
                  // with a fixed 0.0.
                  BundleDownloader.updateFileStatus(entries, "bundle.tar.br", "downloading", progress.current, "bundle.tar.br", progress.total, progress.detail);
                  BundleDownloader.reportProgress(onProgress, "downloading", entries, 0.0);
                  return Unit.INSTANCE;
               }
            case 4:
               {
                  ResultSource source = (ResultSource) this.first;
                  CompletionTarget target = (CompletionTarget) second;
                  Throwable error = (Throwable) value;
                  // A null error means normal completion and the source's result is forwarded; a
                  // CancellationException cancels the target rather than failing it, so
                  // cancellation is never reported as an error.
                  if (error != null) {
                     if (error instanceof CancellationException) {
                        CancellationException cancellation = (CancellationException) error;
                        ((CancellableJob) target).cancel(cancellation);
                     } else {
                        ((CameraOptions) target).onError(error);
                     }
                  } else {
                     Object outcome = source.getResult();
                     ((CameraOptions) target).onSuccess(outcome);
                  }
                  return Unit.INSTANCE;
               }
            case 5:
               {
                  ResultCompleter completer = (ResultCompleter) this.first;
                  CameraOptions target = (CameraOptions) second;
                  Throwable error = (Throwable) value;
                  // Same three-way split as kind 4, mirrored onto a completer: mark it cancelled,
                  // set the exception, or set the target's completed value.
                  if (error != null) {
                     if (error instanceof CancellationException) {
                        completer.setCancelled();
                     } else {
                        completer.setException(error);
                     }
                  } else {
                     completer.set(target.getCompletedValue());
                  }
                  return Unit.INSTANCE;
               }
            case 6:
               {
                  ListenerOwner owner = (ListenerOwner) this.first;
                  ListenerEntry entry = (ListenerEntry) second;
                  Throwable error = (Throwable) value;
                  // The listener entry is unregistered for any outcome, success, failure or
                  // cancellation alike.
                  owner.registry.unregister(entry);
                  return Unit.INSTANCE;
               }
            case 7:
               {
                  AtomicBoolean done = (AtomicBoolean) this.first;
                  ResultSink sink = (OneShotSink) second;
                  // compareAndSet lets only the first invocation through, so the sink receives
                  // Unit at most once even when this fires repeatedly or from several threads.
                  if (done.compareAndSet(false, true)) {
                     sink.accept(Unit.INSTANCE);
                  }
                  return Unit.INSTANCE;
               }
            case 8:
               {
                  HandlerOwner owner = (HandlerOwner) this.first;
                  PendingTask task = (PendingTask) second;
                  Throwable error = (Throwable) value;
                  // Any outcome removes the pending task from the owner's handler, so it cannot
                  // run after the job ends.
                  owner.handler.removeCallbacks(task);
                  return Unit.INSTANCE;
               }
            case 9:
               {
                  KeyedWriter writer = (KeyedWriter) this.first;
                  String text = (String) second;
                  EventRecord record = (EventRecord) value;
                  // The text is written into the record under KeyedWriter.KEY before the write
                  // call, and this branch returns null rather than Unit.
                  record.put(KeyedWriter.KEY, text);
                  writer.write(record, text);
                  return null;
               }
            case 10:
               {
                  ProcessFilter filter = (ProcessFilter) this.first;
                  ActivityCallback callback = (ActivityCallback) second;
                  Activity activity = (Activity) value;
                  Iterable iterable = (Iterable) ProcessQueries.entriesFor(activity);
                  // The isEmpty test only short-circuits empty collections; an iterable that is
                  // not a collection is always walked.
                  if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                     for (ProcessEntry entry : (Iterable<ProcessEntry>) iterable) {
                        String name = entry.name;
                        // Returns true at the first entry whose resolved name is null or exactly
                        // main, false when every entry resolves to another name. Example: names
                        // resolving to sync then null give true at the second entry; sync then
                        // push give false.
                        String resolved = filter.resolveName(entry.owner, name);
                        if (resolved != null && !resolved.equals("main")) {
                           continue;
                        }
                        return matched;
                     }
                  }
                  matched = false;
                  return matched;
               }
            case 11:
               {
                  Function1 onError = (Function1) this.first;
                  ReactHostHandle host = (ReactHostHandle) second;
                  Exception error = (Exception) value;
                  Object current;
                  // A failure while reading the current context is captured as a FailureResult and
                  // treated as no context, so the lookup itself never stops the report.
                  try {
                     current = ((ReactHostImpl) host).g();
                  } catch (Throwable failure) {
                     current = new FailureResult(failure);
                  }
                  ReactContext context = (ReactContext) (current instanceof FailureResult ? null : current);
                  Object sourceURL;
                  if (context != null) {
                     try {
                        sourceURL = context.getSourceURL();
                     } catch (Throwable failure) {
                        sourceURL = new FailureResult(failure);
                     }
                  } else {
                     sourceURL = null;
                  }
                  // Since result is still null here, a failed source URL lookup and a missing
                  // context both yield a null source.
                  String source = (String) (!(sourceURL instanceof FailureResult) ? sourceURL : result);
                  ErrorStore store = ErrorReporter.store;
                  LinkedHashMap extras = ErrorStore.collectExtras();
                  String sourceName = ProcessFilter.sourceFormatter.format(source);
                  ReportOutcome outcome;
                  // Recording runs under ErrorReporter.lock so concurrent reports are stored one
                  // at a time, each with extras collected just before.
                  synchronized (ErrorReporter.lock) {
                     outcome = ErrorStore.record(error, sourceName, source, context, extras);
                  }
                  // An outcome the store marks as handled ends here; otherwise the error goes to
                  // onError, or is rethrown when onError is null, and the outcome is dispatched
                  // only after onError returns.
                  if (!outcome.handled) {
                     if (onError == null) {
                        throw error;
                     }
                     onError.invoke(error);
                     ErrorStore.dispatch(outcome);
                  }
                  return Unit.INSTANCE;
               }
            case 12:
               {
                  BitmapCallback callback = (BitmapCallback) this.first;
                  String key = (String) second;
                  Bitmap bitmap = (Bitmap) value;
                  // Lookup, downscale and insert all run under ThumbnailCache.lock, so two loads
                  // for one key cannot both insert; an already cached bitmap wins over the newly
                  // loaded one.
                  synchronized (ThumbnailCache.lock) {
                     LruCache bitmaps = ThumbnailCache.bitmaps;
                     Bitmap cached = (Bitmap) bitmaps.get(key);
                     if (cached == null) {
                        if (bitmap != null) {
                           // Downscale so the longer side is at most 256 px before caching.
                           int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
                           // Example: a 1024 by 512 bitmap gives scale 0.25 and becomes 256 by
                           // 128; a 4000 by 10 strip would truncate its short side to 0, hence
                           // each side is clamped to at least 1.
                           if (max > 256) {
                              float scale = 256.0F / max;
                              int width = (int) (bitmap.getWidth() * scale);
                              int scaledWidth = width < 1 ? 1 : width;
                              int height = (int) (bitmap.getHeight() * scale);
                              bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, height < 1 ? 1 : height, true);
                           }
                           result = bitmap;
                           bitmaps.put(key, result);
                        }
                     } else {
                        result = cached;
                     }
                     // Every call records an access entry stamped with the clock's current value,
                     // flagged when no bitmap was cached or loaded, even when the cache itself did
                     // not change.
                     ThumbnailCache.entries.put(key, new CacheEntry(key, ((Number) ThumbnailCache.clock.invoke()).longValue(), result == null, false));
                  }
                  // The callback runs outside the lock and receives null when neither the cache
                  // nor the load supplied a bitmap.
                  callback.invoke(result);
                  return Unit.INSTANCE;
               }
            case 13:
               // The options map, promise and target are handed to the camera module, and its
               // return value is passed straight through.
               return MLRNCameraModule.a((ReadableMap) this.first, (Promise) second, (CameraTarget) value);
            case 14:
               {
                  List items = (List) this.first;
                  Function1 action = (Function1) second;
                  SelectableItem item = (SelectableItem) value;
                  // The action runs only for items in the list, and the returned Boolean tells the
                  // caller whether it ran.
                  if (items.contains(item)) {
                     action.invoke(item);
                  } else {
                     matched = false;
                  }
                  return matched;
               }
            case 15:
               {
                  ValueConsumer consumer = (ValueConsumer) this.first;
                  ValueListener listener = (ValueListener) second;
                  // The consumer always receives the value; the optional listener is notified
                  // after it.
                  consumer.accept(value);
                  if (listener != null) {
                     listener.onValue(value);
                  }
                  return Unit.INSTANCE;
               }
            case 16:
               {
                  JobSupport runner = (JobSupport) this.first;
                  Throwable cause = (Throwable) second;
                  Throwable jobCause = (Throwable) value;
                  // Example: closing with an IOException after the job failed with a timeout error
                  // stores the IOException with the timeout as suppressed; a cancelled job adds
                  // nothing.
                  synchronized (runner.stateLock) {
                     if (cause != null) {
                        // Attach the job's own failure, unless it is a plain cancellation.
                        if (jobCause != null) {
                           if (jobCause instanceof CancellationException) {
                              jobCause = null;
                           }
                           if (jobCause != null) {
                              ThrowableUtils.addSuppressed(cause, jobCause);
                           }
                        }
                     } else {
                        cause = null;
                     }
                     // The cause is stored and the state moved to ShutDown inside the same lock,
                     // so a reader holding that lock never sees ShutDown without its cause.
                     runner.closeCause = cause;
                     StateHolder state = runner.state;
                     RunnerState shutDown = RunnerState.ShutDown;
                     state.update(null, shutDown);
                  }
                  return Unit.INSTANCE;
               }
            case 17:
               {
                  TopScreenHolder holder = (TopScreenHolder) this.first;
                  ScreenContainer container = (ScreenContainer) second;
                  ScreenWrapper wrapper = (ScreenWrapper) value;
                  // False only for a wrapper that is the top screen or already dismissed and whose
                  // activity state is not INACTIVE; every other wrapper gives true.
                  return (wrapper == holder.topScreen || IterableUtils.contains(container.dismissedWrappers, wrapper))
                        && ((ScreenFragment) wrapper).e0().getActivityState() != ScreenActivityState.INACTIVE ? false : matched;
               }
            case 18:
               {
                  ToolbarHostView view = (ToolbarHostView) this.first;
                  String itemId = (String) second;
                  IconResult iconResult = (IconResult) value;
                  Drawable drawable;
                  // A pending icon reuses whatever drawable is cached for the item, possibly null;
                  // a loaded icon is stored in a new cache map; any other result goes to
                  // WhenBranches.noMatch and returns null.
                  if (iconResult.equals(IconPending.INSTANCE)) {
                     drawable = (Drawable) view.iconCache.get(itemId);
                  } else {
                     if (!(iconResult instanceof IconLoaded)) {
                        WhenBranches.noMatch();
                        return result;
                     }
                     Map icons = view.iconCache;
                     drawable = ((IconLoaded) iconResult).drawable;
                     view.iconCache = MapUtils.plus(icons, new Pair<>(itemId, drawable));
                  }
                  ToolbarMenu toolbarMenu = view.getToolbarMenu();
                  List items = toolbarMenu.items;
                  List list = ToolbarMenu.withIcon(items, itemId, drawable);
                  ToolbarMenu updated;
                  // The menu is replaced only when withIcon returned a different list, and
                  // refreshed only while updates are not suspended, so an unchanged icon causes no
                  // redraw.
                  if (list != items) {
                     updated = ToolbarMenu.withItems(toolbarMenu, list);
                  } else {
                     updated = toolbarMenu;
                  }
                  if (updated != toolbarMenu) {
                     view.setToolbarMenu$react_native_screens_release(updated);
                     if (!view.updatesSuspended) {
                        view.refreshMenu();
                     }
                  }
                  result = Unit.INSTANCE;
                  return result;
               }
            case 19:
               return resumeAll(value);
            case 20:
               {
                  HashMap pairs = (HashMap) this.first;
                  ResolveContext context = (ResolveContext) second;
                  ValueKey key = (ValueKey) value;
                  // A key with no stored pair fails through Checks.fail with the required-value
                  // message; otherwise the key resolves from the context and both halves of the
                  // pair.
                  Object entry = pairs.get(key);
                  if (entry != null) {
                     ValuePair pair = (ValuePair) entry;
                     result = key.resolve(context, pair.first, pair.second);
                  } else {
                     Checks.fail("Required value was null.");
                  }
                  return result;
               }
            case 21:
               {
                  ClipboardMenuHost host = (ClipboardMenuHost) this.first;
                  ClipboardManager manager = (ClipboardManager) second;
                  MenuBuilder menu = (MenuBuilder) value;
                  menu.addItem(MenuAction.COPY, host.menuLabels.copyLabel, new HostClipboardAction(host, manager, 0));
                  menu.addItem(MenuAction.DOCUMENT, host.menuLabels.documentLabel, new HostClipboardAction(host, manager, 1));
                  return Unit.INSTANCE;
               }
            case 22:
               {
                  ItemEventKind eventKind = (ItemEventKind) this.first;
                  String itemId = (String) second;
                  EventSourceView view = (EventSourceView) value;
                  // The event carries the surface id from the emitter's React context, the
                  // emitter's view tag, the event kind and the item id.
                  ScreenEventEmitter emitter = view.getEventEmitter$react_native_screens_release();
                  ((EventDispatcher) emitter.dispatcher).e(new ItemEvent(UiHelpers.getSurfaceId((ReactContext) emitter.reactContext), emitter.viewTag, eventKind, itemId));
                  return Unit.INSTANCE;
               }
            default:
               {
                  // Default branch for every kind above 22: the job leaves the tracker's active
                  // set under the tracker's lock, whatever the outcome.
                  JobTracker tracker = (JobTracker) this.first;
                  CancellableJob job = (CancellableJob) second;
                  Throwable error = (Throwable) value;
                  synchronized (tracker.lock) {
                     tracker.activeJobs.remove(job);
                  }
                  return Unit.INSTANCE;
               }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * General form: kind picks the branch, and first and second become the captured values that
    * branch casts.
    */
   public DispatchingCallback(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Throws any Throwable without a throws clause, because the cast to the type parameter is
    * erased; the return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
