/*
 * Bundles seventeen unrelated two-argument suspend tasks into one class: the int label chosen at
 * construction picks which task runs and what type the captured object is cast to. A caller
 * invokes the function with a scope and a continuation. invoke asks create for a fresh instance
 * with the same label and captured value, then runs invokeSuspend on it with Unit as the resumed
 * result. invokeSuspend first rethrows any failure carried in that result, then runs the branch
 * for the label. The branches range from small cleanups, such as closing a response, to two long
 * flows: turning a captured picture into a file, bundle or event, and starting a camera graph and
 * its surfaces.
 */
package unnamed;

import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Trace;
import android.provider.CalendarContract;
import android.util.Base64;
import android.util.Log;

import expo.modules.camera.PictureFormat;
import expo.modules.camera.PictureOptions;
import expo.modules.camera.PictureRef;
import expo.modules.kotlin.Promise;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.splashscreen.SplashScreenOptions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public final class CameraTaskLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
   /**
    * Selects the branch in create, invoke and invokeSuspend; create maps any value above 15 to 16,
    * which all three switches send to their default branch.
    */
   public final int label;
   /**
    * The single object the selected task works on; it is stored untyped and cast per label, so a
    * label paired with the wrong kind of object fails with a ClassCastException only when the task
    * runs.
    */
   public final Object captured;

   /**
    * Same effect as the other constructor; only the argument order differs, and create uses this
    * order for labels 5 and 14.
    */
   public CameraTaskLambda(Continuation completion, Object captured, int label) {
      super(2, completion);
      this.label = label;
      this.captured = captured;
   }

   public CameraTaskLambda(Object captured, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.captured = captured;
   }

   /**
    * Runs only for label 14 and returns Unit on success, null when the graph was already closed,
    * and nothing further when the use-case lifecycle is closed. The steps are: mark the graph
    * state store closed with the new snapshot, start the graph, then set up surfaces once the
    * session configuration validates.
    */
   private final Object startCameraGraph(Object result) {
      ResultSupport.throwOnFailure(result);
      // A closed lifecycle skips every later step, so no graph is started and no surfaces are
      // claimed.
      if (((CameraUseCaseHolder) this.captured).lifecycle.isClosed()) {
         if (DebugLog.isLoggable("CXCP")) {
            Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
         }
      } else {
         // The same lazy snapshot is read several times here; the code relies on each read
         // yielding the graph that is then started.
         CameraGraphImpl cameraGraph = ((CameraUseCaseHolder) this.captured).lazyHolder.getSnapshot();
         CameraGraphHolder lazyHolder = ((CameraUseCaseHolder) this.captured).lazyHolder;
         lazyHolder.config.graph = lazyHolder.getSnapshot();
         CameraGraphState store = lazyHolder.store;
         CameraGraphImpl snapshot = lazyHolder.getSnapshot();
         // Under the store lock, any state other than CLOSED is walked through CLOSING and then
         // CLOSED, so listeners of the transitions see both steps. The new snapshot and CLOSED are
         // then written together; an already closed store gets no transitions, only the new
         // snapshot.
         synchronized (store.lock) {
            if (DebugLog.isLoggable("CXCP")) {
               Log.d("CXCP", "Camera graph updated from " + store.snapshot + " to " + snapshot);
            }
            GraphStatus state = store.state;
            GraphStatus closed = GraphStatus.CLOSED;
            if (state != closed) {
               store.transition(GraphStatus.CLOSING, null);
               store.transition(closed, null);
            }
            store.snapshot = snapshot;
            store.state = closed;
         }
         // A graph whose close was already requested cannot be started; the error is reported and
         // null is returned instead of Unit.
         if (cameraGraph.closeState.isClosed()) {
            IndexErrorReporter.report(cameraGraph, " after calling close()", "Cannot start ");
            return null;
         }
         // The trace section wraps only the start sequence: the runner state becomes STARTING,
         // each registered listener is told with its own graph, and the restart job is replaced
         // while its lock is held.
         Trace.beginSection(cameraGraph + "#start");
         Log.i("CXCP", "Starting " + cameraGraph);
         GraphRunner runner = cameraGraph.runner;
         Log.d("CXCP", runner + " onGraphStarting");
         runner.stateFlow.update(GraphStates.STARTING);
         for (GraphListenerEntry entry : (List<GraphListenerEntry>) runner.listeners) {
            entry.listener.onStateChanged(entry.graph(), GraphStates.STARTING);
         }
         RestartableJob restartJob = cameraGraph.restartJob;
         synchronized (restartJob.lock) {
            restartJob.restartWithNewJob();
         }
         Trace.endSection();
         // The index map is read here so that the surface setup task below can receive it.
         Map indexMap = (Map) ((CameraUseCaseHolder) this.captured).lazyHolder.lazyIndexMap.getValue();
         CameraUseCaseHolder holder = (CameraUseCaseHolder) this.captured;
         CameraSessionConfig sessionConfig = (CameraSessionConfig) holder.sessionConfig.getValue();
         SurfaceOutput useCases;
         if (((ValidationResult) sessionConfig.validation.getValue()).isValid()) {
            useCases = (SurfaceOutput) sessionConfig.useCases.getValue();
         } else {
            useCases = null;
         }
         if (useCases != null) {
            List sharedUseCases = Collections.unmodifiableList(useCases.sharedConfig.items);
            List activeUseCases = useCases.getActiveUseCases();
            Iterator iterator = ((Iterable) activeUseCases).iterator();
            Object candidate;
            // first active use case that is not shared
            do {
               if (!iterator.hasNext()) {
                  candidate = null;
                  break;
               }
               candidate = iterator.next();
            } while (sharedUseCases.contains((CameraUseCase) candidate));
            CameraUseCase transferUseCase = (CameraUseCase) candidate;
            if (transferUseCase != null) {
               Id transferId = (Id) CollectionHelpers.firstOrNull(holder.lazyHolder.mapToIds((Collection) ListHelpers.listOf(transferUseCase)));
            }
         }

         if (DebugLog.isLoggable("CXCP")) {
            Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
         }
         // Validation is read again from the session configuration; an invalid configuration only
         // logs an error and leaves surfaces untouched.
         if (((ValidationResult) ((CameraSessionConfig) ((CameraUseCaseHolder) this.captured).sessionConfig.getValue()).validation.getValue()).isValid()) {
            UseCaseSurfaceManager surfaceManager = (UseCaseSurfaceManager) ((CameraUseCaseHolder) this.captured).surfaceManager.getValue();
            CameraSessionConfig config = (CameraSessionConfig) ((CameraUseCaseHolder) this.captured).sessionConfig.getValue();
            Deferred setupResult;
            // The three checks under the manager lock enforce the order setup, then stop, then
            // close: a second setup, or a setup after stop or close, throws instead of claiming
            // surfaces again.
            synchronized (surfaceManager.lock) {
               if (surfaceManager.setupJob != null) {
                  throw new IllegalStateException("Surfaces should only be set up once!");
               }
               if (surfaceManager.stopJob != null) {
                  throw new IllegalStateException("Surfaces being setup after stopped!");
               }
               if (surfaceManager.closeJob != null) {
                  throw new IllegalStateException("Check failed.");
               }
               List surfaces = (List) config.surfaces.getValue();
               // The labelled block lets the closed-surface path leave with a completed false
               // result, skipping the async setup and leaving setupJob unset.
               setup: {
                  try {
                     // Each surface's use count is raised before the async setup starts; if any
                     // surface is already closed, the catch launches a SessionTask with the config
                     // and the error on the manager's scope.
                     SurfaceUtils.incrementAll(surfaces);
                  } catch (ClosedSurfaceException error) {
                     if (DebugLog.isWarnLoggable()) {
                        Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                     }
                     CoroutineBuilders.launch(surfaceManager.threads.scope, null, null, new SessionTask(config, error, null, 13), 3);
                     setupResult = CompletedResults.of(Boolean.FALSE);
                     break setup;
                  }
                  // The setup runs asynchronously on the manager's scope. A completion handler
                  // holding the same surfaces list is attached, and the job is recorded as
                  // setupJob so that later setup calls hit the check above.
                  Deferred job = CoroutineBuilders.async(surfaceManager.threads.scope, null, null, new SurfaceSetupTask(config, surfaceManager, surfaces, indexMap, cameraGraph, null, 7), 3);
                  setupResult = job;
                  setupResult.invokeOnCompletion(new SurfaceCompletionHandler(10, surfaces));
                  surfaceManager.setupJob = job;
               }
            }
            // The default completion handler is attached outside the lock to whichever result was
            // chosen, the async job or the completed false value.
            setupResult.invokeOnCompletion(CompletionHandlers.DEFAULT);
         } else if (DebugLog.isErrorLoggable()) {
            Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      int label = this.label;
      Object captured = this.captured;
      switch (label) {
      case 0:
         return new CameraTaskLambda((BundleStorage) captured, completion, 0);
      case 1:
         return new CameraTaskLambda((CalendarQuery) captured, completion, 1);
      case 2:
         return new CameraTaskLambda((ChangeListener) captured, completion, 2);
      case 3:
         return new CameraTaskLambda((JobInfo2) captured, completion, 3);
      case 4:
         return new CameraTaskLambda((ChangeObserver) captured, completion, 4);
      case 5:
         return new CameraTaskLambda(completion, (SessionBuilder) captured, 5);
      case 6:
         return new CameraTaskLambda((ScreenFlashHolder) captured, completion, 6);
      case 7:
         return new CameraTaskLambda((HotUpdaterImpl) captured, completion, 7);
      case 8:
         return new CameraTaskLambda((HttpResponse) captured, completion, 8);
      case 9:
         return new CameraTaskLambda((ImageBytesSource) captured, completion, 9);
      case 10:
         return new CameraTaskLambda((DataSink) captured, completion, 10);
      case 11:
         return new CameraTaskLambda((PictureCaptureTask) captured, completion, 11);
      case 12:
         return new CameraTaskLambda((SurfaceOutput) captured, completion, 12);
      case 13:
         return new CameraTaskLambda((SplashScreenOptions) captured, completion, 13);
      case 14:
         return new CameraTaskLambda(completion, (CameraUseCaseHolder) captured, 14);
      case 15:
         return new CameraTaskLambda((String) captured, completion, 15);
      default:
         return new CameraTaskLambda((DebouncedAction) captured, completion, 16);
      }
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      switch (label) {
      case 0:
         return ((CameraTaskLambda) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
      case 1:
         return ((CameraTaskLambda) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
      case 2:
         return ((CameraTaskLambda) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
      case 3:
         return ((CameraTaskLambda) this.create((ConstraintsScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
      case 4:
         return ((CameraTaskLambda) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
      case 5:
         return ((CameraTaskLambda) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
      case 6:
         return ((CameraTaskLambda) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
      case 7:
         return ((CameraTaskLambda) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
      case 8:
         return ((CameraTaskLambda) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
      case 9:
         return ((CameraTaskLambda) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
      case 10:
         return ((CameraTaskLambda) this.create((Unit) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
      case 11:
         return ((CameraTaskLambda) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
      case 12:
         return ((CameraTaskLambda) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
      case 13:
         return ((CameraTaskLambda) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
      case 14:
         return ((CameraTaskLambda) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
      case 15:
         return ((CameraTaskLambda) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((CameraTaskLambda) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch (label) {
         case 0:
            {
               // Returns a Boolean read under the storage lock, so a concurrent writer holding
               // that lock is waited for.
               ResultSupport.throwOnFailure(result);
               BundleStorage storage = (BundleStorage) this.captured;
               Boolean pending;
               synchronized (storage.lock) {
                  pending = BundleStorage.hasPending(storage);
               }
               return pending;
            }
         case 1:
            {
               ResultSupport.throwOnFailure(result);
               Uri uri = CalendarContract.Calendars.CONTENT_URI;
               // Queries the calendars table with the class's projection, no selection and the
               // provider's default order.
               Cursor cursor = CalendarQuery.getResolver((CalendarQuery) this.captured).query(uri, CalendarQuery.PROJECTION, null, null, null);
               List list;
               if (cursor != null) {
                  try {
                     // The cursor is fully drained into a list before it is closed. If reading
                     // throws, the cursor is closed with that throwable as context and the same
                     // throwable propagates.
                     list = SequenceUtils.toList(SequenceUtils.asSequence(new CursorIterator(cursor, 1)));
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        CloseableUtil.closeSuppressed(cursor, e);
                     }
                  }
                  cursor.close();
               } else {
                  // A null cursor goes to Checks.fail; the list stays null for the return if that
                  // call returns.
                  Checks.fail("Cursor shouldn't be null");
                  list = null;
               }
               return list;
            }
         case 2:
            ResultSupport.throwOnFailure(result);
            ((ChangeListener) this.captured).setRunning(true);
            return Unit.INSTANCE;
         case 3:
            {
               ResultSupport.throwOnFailure(result);
               String tag = JobConstants.TAG;
               JobInfo2 job = (JobInfo2) this.captured;
               // Only logs the job at debug level; nothing about the job changes.
               Logger4.get().debug(tag, "Constraints changed for " + job);
               return Unit.INSTANCE;
            }
         case 4:
            ResultSupport.throwOnFailure(result);
            ((ContactsEventModule) ((ChangeObserver) this.captured).listener.module).sendEvent("contactsDidChange", MapUtils2.singletonMap(new Pair<>("body", null)));
            return Unit.INSTANCE;
         case 5:
            {
               ResultSupport.throwOnFailure(result);
               ProviderContainer session = ((SessionBuilder) this.captured).session;
               // A missing session is not an error; the task just returns Unit.
               if (session != null) {
                  session.close();
               }
               return Unit.INSTANCE;
            }
         case 6:
            {
               ResultSupport.throwOnFailure(result);
               // Clearing is skipped when no screen flash is set, but the debug line is still
               // logged.
               ScreenFlash screenFlash = ((ScreenFlashHolder) this.captured).screenFlash;
               if (screenFlash != null) {
                  screenFlash.clear();
               }
               if (DebugLog.isLoggable("CXCP")) {
                  Log.d("CXCP", "screenFlashPostCapture: ScreenFlash.clear() invoked");
               }
               return Unit.INSTANCE;
            }
         case 7:
            {
               ResultSupport.throwOnFailure(result);
               HotUpdaterImpl updater = (HotUpdaterImpl) this.captured;
               Boolean cleared;
               // The blocking call runs while the updater lock is held, so other users of that
               // lock wait for it to finish. Only a true result clears the saved channel and the
               // active bundle, and that result is returned.
               synchronized (updater.lock) {
                  DeferredWrapper task = new DeferredWrapper(updater, null, 16);
                  cleared = (Boolean) CoroutineBuilders.runBlocking(CoroutineContexts.EMPTY, task);
                  if (cleared) {
                     updater.getPrefs().saveChannel("HotUpdaterChannel", null);
                     updater.activeBundle = null;
                  }
               }
               return cleared;
            }
         case 8:
            ResultSupport.throwOnFailure(result);
            ((HttpResponse) this.captured).close();
            return Unit.INSTANCE;
         case 9:
            {
               ResultSupport.throwOnFailure(result);
               ImageBytesSource source = (ImageBytesSource) this.captured;
               byte[] bytes;
               // A closed source yields null rather than throwing; otherwise every byte up to the
               // buffer's current size is read.
               if (source.isClosed()) {
                  bytes = null;
               } else {
                  BufferReader reader = source.getBuffer();
                  bytes = reader.readBytes(reader.size);
               }
               return bytes;
            }
         case 10:
            ResultSupport.throwOnFailure(result);
            ((DataSink) this.captured).pending = null;
            return Unit.INSTANCE;
         case 11:
            {
               ResultSupport.throwOnFailure(result);
               // The task supplies the output file, raw image bytes, the promise and the options.
               // Each failure rejects the promise and leaves bundle null, which keeps the final
               // resolve or emit from running.
               PictureCaptureTask task = (PictureCaptureTask) this.captured;
               File file = (File) task.file;
               byte[] data = (byte[]) task.data;
               Promise promise = (Promise) task.promise;
               PictureOptions options = (PictureOptions) task.options;
               Bundle bundle;
               // With processing skipped, the raw bytes are written out unchanged and width and
               // height come from the file's EXIF, defaulting to -1 when a tag is absent. This
               // path adds no format key.
               if (options.getSkipProcessing()) {
                  try {
                     ByteArrayOutputStream stream = new ByteArrayOutputStream();
                     try {
                        stream.write(data);
                        String filePath = ImageFileWriter.write(file, stream, options.getImageType().toExtension());
                        String uri = Uri.fromFile(new File(filePath)).toString();
                        ExifEditor exifEditor = new ExifEditor(filePath);
                        bundle = new Bundle();
                        bundle.putString("uri", uri);
                        bundle.putInt("width", exifEditor.getInt(-1, "ImageWidth"));
                        bundle.putInt("height", exifEditor.getInt(-1, "ImageLength"));
                        if (options.getExif()) {
                           bundle.putBundle("exif", ExifBundles.toBundle(exifEditor));
                        }
                        if (options.getBase64()) {
                           // Encodes the original captured bytes with flag 2, which is NO_WRAP in
                           // android.util.Base64, so the string has no line breaks.
                           bundle.putString("base64", Base64.encodeToString(data, 2));
                        }
                     } catch (Throwable e) {
                        try {
                           throw e;
                        } finally {
                           CloseableUtil.closeSuppressed(stream, e);
                        }
                     }
                     stream.close();
                  } catch (IOException e) {
                     promise.reject("E_TAKING_PICTURE_FAILED", "An unknown I/O exception has occurred.", e);
                     e.printStackTrace();
                     bundle = null;
                  } catch (Exception e) {
                     promise.reject("E_TAKING_PICTURE_FAILED", "An unknown exception has occurred.", e);
                     e.printStackTrace();
                     bundle = null;
                  }
               } else {
                  try {
                     ByteArrayInputStream stream = new ByteArrayInputStream(data);
                     try {
                        bundle = new Bundle();
                        // EXIF is parsed from the in-memory bytes, and any additional EXIF from
                        // the options is merged into it before the orientation is read.
                        ExifEditor exif = new ExifEditor(stream);
                        Map<String, Object> additionalExif = options.getAdditionalExif();
                        if (additionalExif != null) {
                           ExifBundles.applyAdditional(exif, additionalExif);
                        }
                        // A missing orientation tag reads as 1. When the task needs rotation, the
                        // value is swapped with its horizontal mirror: 6 becomes 5 and 3 becomes
                        // 4. Any value outside 1..8 is written back as 0.
                        int orientation = exif.getInt(1, "Orientation");
                        if (task.needsRotation) {
                           // mirror the EXIF orientation horizontally
                           int mirrored;
                           switch (orientation) {
                           case 1:
                              mirrored = 2;
                              break;
                           case 2:
                              mirrored = 1;
                              break;
                           case 3:
                              mirrored = 4;
                              break;
                           case 4:
                              mirrored = 3;
                              break;
                           case 5:
                              mirrored = 6;
                              break;
                           case 6:
                              mirrored = 5;
                              break;
                           case 7:
                              mirrored = 8;
                              break;
                           case 8:
                              mirrored = 7;
                              break;
                           default:
                              mirrored = 0;
                              break;
                           }
                           exif.setAttribute("Orientation", String.valueOf(mirrored));
                        }
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                        decodeOptions.inSampleSize = 1;
                        OutOfMemoryError outOfMemory = null;
                        Bitmap bitmap;
                        // retry with a doubled sample size after running out of memory
                        while (true) {
                           // Stops once the sample size exceeds the allowed maximum. For a maximum
                           // of 4, decoding is tried at 1, 2 and 4; after a third OutOfMemoryError
                           // the size becomes 8, the loop ends with a null bitmap and the last
                           // error is kept for the rejection.
                           if (decodeOptions.inSampleSize > options.getMaxDownsampling()) {
                              bitmap = null;
                              break;
                           }
                           try {
                              bitmap = task.decode(data, orientation, options, decodeOptions);
                           } catch (OutOfMemoryError e) {
                              outOfMemory = e;
                              decodeOptions.inSampleSize *= 2;
                              continue;
                           }
                           break;
                        }
                        if (bitmap != null) {
                           if (options.getExif()) {
                              bundle.putBundle("exif", ExifBundles.toBundle(exif));
                           }
                           bundle.putInt("width", bitmap.getWidth());
                           bundle.putInt("height", bitmap.getHeight());
                           // When a picture reference is requested, the promise resolves with the
                           // bitmap itself, and the bundle built so far is never delivered.
                           if (options.getPictureRef()) {
                              promise.resolve(new PictureRef(bitmap, (BitmapOwner) task.bitmapOwner));
                           } else {
                              ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                              try {
                                 // Quality is a fraction scaled to the 0..100 integer that
                                 // compress takes, e.g. 0.8 becomes 80. The PNG picture format
                                 // chooses PNG compression and every other format chooses JPEG.
                                 bitmap.compress(options.getImageType() == PictureFormat.PNG ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, (int) (options.getQuality() * 100.0), outputStream);
                                 String filePath = ImageFileWriter.write(file, outputStream, options.getImageType().toExtension());
                                 // The bitmap is recycled right after it is written, so nothing
                                 // later in this branch may touch its pixels.
                                 bitmap.recycle();
                                 if (options.getExif()) {
                                    // Re-encoding drops the metadata, so the tags are copied from
                                    // the parsed EXIF into the written file. For each of the first
                                    // 134 rows of the tag table, the name at index 1 is used, only
                                    // tags with a value are copied, and the file is saved once at
                                    // the end.
                                    ExifEditor newExifData = new ExifEditor(filePath);
                                    String[][] tags = ExifTags.TAGS;
                                    for (int i = 0; i < 134; i++) {
                                       String tag = tags[i][1];
                                       String stringValue = exif.getAttribute(tag);
                                       if (stringValue != null) {
                                          newExifData.setAttribute(tag, stringValue);
                                       }
                                    }
                                    newExifData.save();
                                 }
                                 String uri = Uri.fromFile(new File(filePath)).toString();
                                 bundle.putString("uri", uri);
                                 bundle.putString("format", options.getImageType().toExtension());
                                 if (options.getBase64()) {
                                    // Unlike the skip-processing path, base64 here encodes the
                                    // compressed output, not the captured bytes.
                                    bundle.putString("base64", Base64.encodeToString(outputStream.toByteArray(), 2));
                                 }
                              } catch (Throwable e) {
                                 try {
                                    throw e;
                                 } finally {
                                    CloseableUtil.closeSuppressed(outputStream, e);
                                 }
                              }
                              outputStream.close();
                           }
                        } else {
                           // Reached only when every allowed sample size ran out of memory; the
                           // rejection carries the last OutOfMemoryError.
                           promise.reject("ERR_CAMERA_OUT_OF_MEMORY", "Cannot allocate enough space to process the taken picture.", outOfMemory);
                           bundle = null;
                        }
                     } catch (Throwable e) {
                        try {
                           throw e;
                        } finally {
                           CloseableUtil.closeSuppressed(stream, e);
                        }
                     }
                     stream.close();
                  } catch (Exception e) {
                     // Exceptions map to messages by type in this order; a CameraException is
                     // rejected as the coded exception it already is, keeping its own code.
                     if (e instanceof Resources.NotFoundException) {
                        promise.reject("E_TAKING_PICTURE_FAILED", "Documents directory of the app could not be found.", e);
                     } else if (e instanceof IOException) {
                        promise.reject("E_TAKING_PICTURE_FAILED", "An unknown I/O exception has occurred.", e);
                     } else if (e instanceof IllegalArgumentException) {
                        promise.reject("E_TAKING_PICTURE_FAILED", "An incompatible parameter has been passed in. ", e);
                     } else if (e instanceof CameraException) {
                        promise.reject((CodedException) e);
                     } else {
                        promise.reject("E_TAKING_PICTURE_FAILED", "An unknown exception has occurred.", e);
                     }
                     e.printStackTrace();
                     bundle = null;
                  }
               }
               // The bundle is delivered only when no picture reference was used and processing
               // succeeded. Fast mode sends it as an event tagged with the options' id, and
               // otherwise the promise resolves with it.
               if (!options.getPictureRef() && bundle != null) {
                  if (options.getFastMode()) {
                     Bundle event = new Bundle();
                     Number id = options.getId();
                     if (id == null) {
                        // Fast mode requires an id. Without one, Checks.fail is called and the
                        // task returns null, so no event is emitted and the promise is not settled
                        // here.
                        Checks.fail("Required value was null.");
                        return null;
                     }
                     event.putInt("id", id.intValue());
                     event.putBundle("data", bundle);
                     ((PictureEventEmitter) task.eventEmitter).emit(event);
                  } else {
                     promise.resolve(bundle);
                  }
               }
               return Unit.INSTANCE;
            }
         case 12:
            {
               ResultSupport.throwOnFailure(result);
               SurfaceOutput output = (SurfaceOutput) this.captured;
               // Both the output and its listener may be missing; only when both are present is
               // the output dispatched to the listener.
               if (output != null) {
                  SurfaceOutputListener listener = output.listener;
                  if (listener != null) {
                     listener.dispatch(output);
                  }
               }
               return Unit.INSTANCE;
            }
         case 13:
            {
               ResultSupport.throwOnFailure(result);
               boolean initialized = SplashState.initialized;
               SplashScreenOptions splashOptions = (SplashScreenOptions) this.captured;
               // Writes the configured duration into static splash state, so it affects whatever
               // later reads SplashState, not just this task.
               SplashState.duration = splashOptions.getDuration();
               return Unit.INSTANCE;
            }
         case 14:
            return startCameraGraph(result);
         case 15:
            {
               ResultSupport.throwOnFailure(result);
               WidgetPayload payload = null;
               try {
                  JsonConverter converter = WidgetPayloadParser.converter;
                  // Returns the parsed payload, or null when parsing throws any Exception.
                  payload = WidgetPayloadParser.parse((String) this.captured);
               } catch (Exception e) {
                  // an unparseable payload yields null
               }
               return payload;
            }
         default:
            {
               ResultSupport.throwOnFailure(result);
               ((Factory) ((DebouncedAction) this.captured).action).invoke();
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Sends every throwable from a branch on unchanged, without wrapping it in another
         // exception.
         throw rethrow(thrown);
      }
   }

   /**
    * Generic erasure turns the cast into a no-op, so checked throwables can be thrown without a
    * throws clause. The method never returns normally, and its declared return type only lets
    * callers write throw before the call.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
