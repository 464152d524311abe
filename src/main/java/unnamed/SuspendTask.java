/*
 * Packs seventeen suspend blocks into one coroutine lambda class, chosen by caseIndex. The blocks
 * cover preference edits, a protobuf rebuild, lifecycle observer registration, forward and reverse
 * geocoding, a camera list refresh and camera capture parameters, a processing-queue drain, a
 * session lookup and an HTTP bundle fetch. invoke calls create to make a fresh instance bound to
 * the incoming value and continuation, then runs that instance's invokeSuspend with Unit. create
 * either copies receiver and capture into the new instance or stores the incoming value as its
 * receiver, depending on the case. invokeSuspend runs the selected block and rethrows any
 * Throwable unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;


import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.fetch.NativeResponse;
import expo.modules.location.records.GeocodeResponse;
import expo.modules.location.records.ReverseGeocodeResponse;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the block used by create, invoke and invokeSuspend. Values 0 to 15 name explicit
    * cases, and every other value falls to the default, a single preferences write.
    */
   public final int caseIndex;
   /**
    * Not final because create assigns it after construction in the cases whose receiver is the
    * value passed to invoke, such as a CoroutineScope or MutablePreferences.
    */
   public Object receiver;
   /**
    * The object captured when the block was built; for example, a geocoding query string for case
    * 4 or a list of key prefixes for case 15.
    */
   public final Object capture;

   /**
    * The arity passed up is 2, matching Function2.
    */
   public SuspendTask(Continuation continuation, Object receiver, Object capture, int caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.receiver = receiver;
      this.capture = capture;
   }

   /**
    * Leaves receiver null; create assigns it right after construction in every case that uses this
    * constructor.
    */
   public SuspendTask(Object capture, Continuation continuation, int caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.capture = capture;
   }

   /**
    * Sets the same fields as the first constructor with the continuation placed third; create uses
    * it for cases that carry both receiver and capture over.
    */
   public SuspendTask(Object receiver, Object capture, Continuation continuation, int caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.receiver = receiver;
      this.capture = capture;
   }

   /**
    * Builds the fresh instance that actually runs. Cases 0 to 3, 9, 10, 15 and the default keep
    * only capture and take value as the new receiver. Cases 4 to 8 and 11 to 14 copy this
    * instance's receiver and capture and ignore value, so for those cases the receiver must
    * already be set on the template. The casts throw ClassCastException when a stored field has
    * the wrong type.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.caseIndex) {
          case 0:
              SuspendTask suspendTask = new SuspendTask((Factory) this.capture, continuation, 0x0);
              suspendTask.receiver = value;
              return suspendTask;
          case 1:
              SuspendTask suspendTask2 = new SuspendTask((Function1) this.capture, continuation, 0x1);
              suspendTask2.receiver = value;
              return suspendTask2;
          case 2:
              SuspendTask suspendTask3 = new SuspendTask((FieldMapping) this.capture, continuation, 0x2);
              suspendTask3.receiver = value;
              return suspendTask3;
          case 3:
              SuspendTask suspendTask4 = new SuspendTask((LifecycleObserver) this.capture, continuation, 0x3);
              suspendTask4.receiver = value;
              return suspendTask4;
          case 4:
              return new SuspendTask((GeocoderModule) this.receiver, (String) this.capture, continuation, 0x4);
          case 5:
              return new SuspendTask((GeocoderModule) this.receiver, (Location) this.capture, continuation, 0x5);
          case 6:
              return new SuspendTask((ListCollector) this.receiver, (List) this.capture, continuation, 0x6);
          case 7:
              return new SuspendTask((NativeResponse) this.receiver, (ItemFilter) this.capture, continuation, 0x7);
          case 8:
              return new SuspendTask((BottomSheetDialogController) this.receiver, (CameraListCallback) this.capture, continuation, 0x8);
          case 9:
              SuspendTask suspendTask5 = new SuspendTask((ProcessingQueue) this.capture, continuation, 0x9);
              suspendTask5.receiver = value;
              return suspendTask5;
          case 10:
              SuspendTask suspendTask6 = new SuspendTask((GlanceSessionWorker) this.capture, continuation, 0xa);
              suspendTask6.receiver = value;
              return suspendTask6;
          case 11:
              return new SuspendTask(continuation, (Set) this.receiver, (CameraSession2) this.capture, 0xb);
          case 12:
              return new SuspendTask(continuation, (CameraSession2) this.receiver, (CameraRequest) this.capture, 0xc);
          case 13:
              return new SuspendTask((CameraSessionConfig) this.receiver, (TerminationRequest) this.capture, continuation, 0xd);
          case 14:
              return new SuspendTask((Context) this.receiver, (String) this.capture, continuation, 0xe);
          case 15:
              SuspendTask suspendTask7 = new SuspendTask((ArrayList) this.capture, continuation, 0xf);
              suspendTask7.receiver = value;
              return suspendTask7;
          // Any caseIndex outside 0 to 15 lands here and is rebuilt with index 16.
          default:
              SuspendTask suspendTask8 = new SuspendTask((String) this.capture, continuation, 0x10);
              suspendTask8.receiver = value;
              return suspendTask8;
      }
   }

   /**
    * Casts value to the type each case expects, such as CoroutineScope for case 4 or
    * MutablePreferences for case 15. It then creates a new instance and starts it with Unit as the
    * resumed result, so this template instance never runs its own body. Case 9 accepts a value of
    * any type.
    */
   @Override
   public final Object invoke(Object value, Object continuation) {
      switch (this.caseIndex) {
         case 0:
            return ((SuspendTask)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((SuspendTask)this.create((MutablePreferences)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 2:
            return ((SuspendTask)this.create((ProtoBuilder)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 3:
            return ((SuspendTask)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 4:
            return ((SuspendTask)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 5:
            return ((SuspendTask)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 6:
            return ((SuspendTask)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 7:
            return ((SuspendTask)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 8:
            return ((SuspendTask)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 9:
            return ((SuspendTask)this.create(value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 10:
            return ((SuspendTask)this.create((SessionRegistry)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 11:
            return ((SuspendTask)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 12:
            return ((SuspendTask)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 13:
            return ((SuspendTask)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 14:
            return ((SuspendTask)this.create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         case 15:
            return ((SuspendTask)this.create((MutablePreferences)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((SuspendTask)this.create((MutablePreferences)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Every case calls ResultKt.throwOnFailure before doing any work, so a failed resume result is
    * thrown first. No case suspends: each returns its final value directly, and any Throwable
    * escapes through rethrow.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch (this.caseIndex) {
            case 0: {
               ResultKt.throwOnFailure(result);
               // The job taken from this context is watched by the guard while the block runs.
               ContinuationFrame context = ((CoroutineScope)this.receiver).getCoroutineContext();
               Factory block = (Factory)this.capture;
               try {
                  if (false) {
                     throw (InterruptedException) null;
                  }
                  // Runs the block on the calling thread while watching the job for cancellation.
                  BlockingGuard guard = new BlockingGuard();
                  // The guard is registered as a completion handler on the job with the flag set
                  // to true, and the returned handle is stored on the guard.
                  guard.handle = DisposableHandles.invokeOnCompletion(DisposableHandles.getJob(context), true, guard);
                  AtomicIntegerFieldUpdater stateUpdater = BlockingGuard.STATE_UPDATER;
                  // Spins on the guard's state. State 0 is confirmed by compareAndSet and retried
                  // on contention; states 2 and 3 also go on to run the block; any other state is
                  // passed to throwState.
                  while (true) {
                     int state = stateUpdater.get(guard);
                     if (state != 0) {
                        if (state != 2 && state != 3) {
                           BlockingGuard.throwState(state);
                           throw null;
                        }
                     } else if (!stateUpdater.compareAndSet(guard, state, 0)) {
                        continue;
                     }
                     try {
                        // The block's return value becomes this coroutine's result, and release in
                        // finally runs whether the block returns or throws.
                        return block.invoke();
                     } finally {
                        guard.release();
                     }
                  }
               } catch (InterruptedException e) {
                  throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                          .initCause(e);
               }
            }
            case 1: {
               ResultKt.throwOnFailure(result);
               // Case 1 applies a caller-supplied edit function to the mutable preferences and
               // returns Unit.
               MutablePreferences prefs = (MutablePreferences)this.receiver;
               ((Function1)this.capture).invoke(prefs);
               return Unit.INSTANCE;
            }
            case 2: {
               ResultKt.throwOnFailure(result);
               ProtoBuilder message = (ProtoBuilder)this.receiver;
               // dynamicMethod(5) yields a builder. If the incoming message differs from that
               // builder's default instance, it is merged in, so the builder starts from the
               // current message.
               Builder builder = (Builder)message.dynamicMethod(5);
               if (!builder.defaultInstance.equals(message)) {
                  builder.copyOnWrite();
                  Builder.mergeFrom(builder.message, message);
               }

               FieldMapping mapping = (FieldMapping)this.capture;
               BuilderImpl builderImpl = (BuilderImpl)builder;
               // Keeps the count from the merged message, then clears all elements so they can be
               // rebuilt from the mapping; copyOnWrite is called before every setter here.
               int count = ((ProtoBuilder)builderImpl.message).getCount();
               builderImpl.copyOnWrite();
               ProtoBuilder.setCount((ProtoBuilder)builderImpl.message, count);
               builderImpl.copyOnWrite();
               ProtoBuilder.clearElements((ProtoBuilder)builderImpl.message);

               // Only entries whose integer value is in mapping.allowed become elements, added in
               // the map's iteration order. For example, entries {a=1, b=7} with allowed {1}
               // produce only the a=1 element.
               for (Map.Entry entry : (Set<Map.Entry>)mapping.entries.entrySet()) {
                  FieldKey key = (FieldKey)entry.getKey();
                  int intValue = ((Number)entry.getValue()).intValue();
                  if (mapping.allowed.contains(new Integer(intValue))) {
                     Builder elementBuilder = Element.newBuilder();
                     elementBuilder.copyOnWrite();
                     Element.setKey((Element)elementBuilder.message, key);
                     elementBuilder.copyOnWrite();
                     Element.setValue((Element)elementBuilder.message, intValue);
                     builderImpl.copyOnWrite();
                     ProtoBuilder.addElement((ProtoBuilder)builderImpl.message, (Element)elementBuilder.build());
                  }
               }

               return builderImpl.build();
            }
            case 3: {
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope)this.receiver;
               LifecycleObserver observer = (LifecycleObserver)this.capture;
               LifecycleRegistry lifecycle = observer.lifecycle;
               // The observer is added only when the lifecycle state is INITIALIZED or later;
               // otherwise this coroutine's own context is cancelled with no cause.
               if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                  lifecycle.addObserver(observer);
               } else {
                  DisposableHandles.cancel(scope.getCoroutineContext(), null);
               }
               return Unit.INSTANCE;
            }
            case 4: {
               ResultKt.throwOnFailure(result);
               GeocoderModule module = (GeocoderModule)this.receiver;
               ReactApplicationContext context = module.context;
               // A missing context raises the lateinit error for mContext instead of building a
               // Geocoder.
               if (context == null) {
                  PathUtilsKt.throwLateinitError("mContext");
                  throw null;
               }

               Locale locale = Locale.getDefault();
               // Asks the platform Geocoder for at most one match for the query string in the
               // default locale; this call blocks the current thread.
               List<Address> addresses = new Geocoder(context, locale).getFromLocationName((String)this.capture, 1);
               // A null list is replaced by an empty one and null entries are dropped, so the
               // method returns an empty list rather than null when nothing matches.
               Iterable iterable = IterableUtils.filterNotNull((Iterable)(addresses == null ? EmptyList.INSTANCE : addresses));
               ArrayList responses = new ArrayList<>();

               for (Address address : (Iterable<Address>)iterable) {
                  // Addresses that convert to a null response are skipped.
                  GeocodeResponse geocodeResponse = GeocoderModule.toGeocodeResponse(module, address);
                  if (geocodeResponse != null) {
                     responses.add(geocodeResponse);
                  }
               }

               return responses;
            }
            case 5: {
               // Case 5 reverse-geocodes the captured location's latitude and longitude, again
               // asking for at most one address.
               Location location = (Location)this.capture;
               ResultKt.throwOnFailure(result);
               ReactApplicationContext context = ((GeocoderModule)this.receiver).context;
               if (context == null) {
                  PathUtilsKt.throwLateinitError("mContext");
                  throw null;
               }

               Locale locale = Locale.getDefault();
               List<Address> addresses = new Geocoder(context, locale)
                       .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
               Iterable iterable = (Iterable)(addresses == null ? EmptyList.INSTANCE : addresses);
               ArrayList responses = new ArrayList<>();

               for (Address address : (Iterable<Address>)iterable) {
                  ReverseGeocodeResponse reverseGeocodeResponse;
                  // Null addresses are skipped, and each non-null address becomes a
                  // ReverseGeocodeResponse.
                  if (address != null) {
                     reverseGeocodeResponse = new ReverseGeocodeResponse(address);
                  } else {
                     reverseGeocodeResponse = null;
                  }
                  if (reverseGeocodeResponse != null) {
                     responses.add(reverseGeocodeResponse);
                  }
               }

               return responses;
            }
            case 6: {
               ResultKt.throwOnFailure(result);
               Collection holders = (Collection)(List)this.capture;
               RangeCollector collector = new RangeCollector();

               // Feeds each holder's range into the collector. The result is true when the
               // combined target range's upper bound is above 30; for example, an upper bound of
               // 60 gives true and 30 gives false.
               for (RangeHolder holder : (Collection<RangeHolder>)holders) {
                  collector.add(holder.range);
               }

               return ((Number)collector.build().targetRange.toRange().getUpper()).intValue() > 30;
            }
            case 7: {
               ResultKt.throwOnFailure(result);
               ArrayList pending = ((NativeResponse)this.receiver).l0;
               ItemFilter filter = (ItemFilter)this.capture;
               // Removes entries from the response's pending list by passing removeWhere an
               // IndexedConsumer built around the captured filter.
               CollectionHelpers.removeWhere(pending, new IndexedConsumer(4, filter));
               return Unit.INSTANCE;
            }
            case 8: {
               CameraListCallback callback = (CameraListCallback)this.capture;
               BottomSheetDialogController controller = (BottomSheetDialogController)this.receiver;
               ResultKt.throwOnFailure(result);

               try {
                  // Reads the system camera ids. An exception from this call, from the updates
                  // below or from onSuccess is logged and reported through updateCameras(null, e)
                  // and callback.onError.
                  String[] cameraIds = ((CameraManager)controller.cameraService).getCameraIdList();
                  ArrayList identifiers = new ArrayList<>();
                  int length = cameraIds.length;

                  for (int index = 0; index < length; index++) {
                     String cameraId = cameraIds[index];
                     CameraIdentifier identifier;

                     // An id that CameraIdFactory rejects with IllegalArgumentException is logged
                     // and skipped, so one bad id does not fail the whole refresh.
                     try {
                        identifier = CameraIdFactory.create(cameraId, null, null);
                     } catch (IllegalArgumentException e) {
                        Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + cameraId, e);
                        identifier = null;
                     }

                     if (identifier != null) {
                        identifiers.add(identifier);
                     }
                  }

                  Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + identifiers);
                  // The controller gets the new list with a null error before the callback sees
                  // it.
                  controller.updateCameras(identifiers, null);
                  callback.onSuccess(identifiers);
               } catch (Exception e) {
                  Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e);
                  controller.updateCameras(null, e);
                  callback.onError(e);
               }
               return Unit.INSTANCE;
            }
            case 9: {
               ResultKt.throwOnFailure(result);
               Object item = this.receiver;
               ProcessingQueue processingQueue = (ProcessingQueue)this.capture;
               LinkedDeque queue = (LinkedDeque)processingQueue.queue;
               // The item that started this run goes first, then everything already waiting in the
               // channel, so a single onPrune call handles the whole batch.
               queue.addLast(item);
               // Drains everything else already waiting in the channel into the queue.
               PendingChannel channel = (PendingChannel)processingQueue.channel;
               // The loop stops at the first PollFailure result, and checkValue runs on each value
               // before it is queued.
               for (Object next = channel.poll(); !(next instanceof PollFailure); next = channel.poll()) {
                  PollResults.checkValue(next);
                  queue.addLast(next);
               }
               Log.d("CXCP", "PruningProcessingQueue: Pruning " + queue);
               ((Function1)processingQueue.onPrune).invoke(queue);
               return Unit.INSTANCE;
            }
            case 10: {
               ResultKt.throwOnFailure(result);
               SessionRegistry registry = (SessionRegistry)this.receiver;
               // Looks up the session entry keyed by the worker's e field; a key with no entry
               // yields null.
               String key = ((GlanceSessionWorker)this.capture).e;
               return (SessionEntry)registry.sessions.get(key);
            }
            case 11: {
               ResultKt.throwOnFailure(result);
               // An empty set does nothing; otherwise the capture mode is derived from the set's
               // target range.
               if (!((Set)this.receiver).isEmpty()) {
                  Collection cameras = (Collection)((Set)this.receiver);
                  CameraSessionConfig config = new CameraSessionConfig(cameras, true);
                  UseCaseHolder holder;
                  if (((RangeCollector)config.collectorLazy.getValue()).isValid()) {
                     holder = (UseCaseHolder)config.holderLazy.getValue();
                  } else {
                     holder = null;
                  }

                  // captureMode falls back to 1 when the collector is invalid, there is no target
                  // range, or the preferred value is -1. For example, preferred 3 gives 3, and
                  // preferred -1 gives 1.
                  int captureMode;
                  if (holder != null) {
                     ZoomRange range = holder.targetRange;
                     if (range != null) {
                        int preferred = range.preferredValue;
                        Integer preferredValue;
                        if (preferred != -1) {
                           preferredValue = preferred;
                        } else {
                           preferredValue = null;
                        }

                        if (preferredValue != null) {
                           captureMode = preferredValue;
                        } else {
                           captureMode = 1;
                        }
                     } else {
                        captureMode = 1;
                     }
                  } else {
                     captureMode = 1;
                  }

                  CameraSession2 session = (CameraSession2)this.capture;
                  boolean changed = true;
                  // The mode is compared and written under the session lock. update runs outside
                  // the lock, and only when the value actually changed, so setting the same mode
                  // again triggers no update.
                  synchronized (session.lock) {
                     if (session.captureMode != captureMode) {
                        session.captureMode = captureMode;
                     } else {
                        changed = false;
                     }
                  }

                  if (changed) {
                     session.update();
                  }
               }
               return Unit.INSTANCE;
            }
            case 12: {
               ResultKt.throwOnFailure(result);
               CameraSession2 session = (CameraSession2)this.receiver;
               long timestamp = ((CameraRequest)this.capture).timestamp;
               Integer one = 1;
               SessionHandle handle = session.session;
               // Without an active session handle the request fails with a CameraError instead of
               // applying parameters.
               if (handle == null) {
                  session.fail(new CameraError("Camera is not active.", 0));
               } else {
                  boolean isLatest;
                  synchronized (session.lock) {
                     isLatest = timestamp == session.lastRequestTimestamp;
                  }

                  // Only the most recent request is applied.
                  if (isLatest) {
                     int flashMode;
                     int captureMode;
                     boolean torchEnabled;
                     Integer aeModeOverride;
                     Integer afModeOverride;
                     // All five settings are read in one locked block, so they form a consistent
                     // snapshot even if another thread changes them.
                     synchronized (session.lock) {
                        flashMode = session.flashMode;
                        captureMode = session.captureMode;
                        torchEnabled = session.torchEnabled;
                        aeModeOverride = session.aeModeOverride;
                        afModeOverride = session.afModeOverride;
                     }

                     int aeMode = session.resolveAeMode(flashMode, torchEnabled, aeModeOverride);
                     // For AF mode, an override wins. Otherwise captureMode 3 keeps 3, and any
                     // other capture mode becomes 4.
                     int afMode = 3;
                     if (afModeOverride != null) {
                        afMode = afModeOverride;
                     } else if (captureMode == 1 || captureMode != 3) {
                        afMode = 4;
                     }

                     CaptureRequest.Key aeKey = CaptureRequest.CONTROL_AE_MODE;
                     Integer aeValue = CameraModes.supportedAeMode(session.camera.capabilities, aeMode);
                     Pair aePair = new Pair<>(aeKey, aeValue);

                     CaptureRequest.Key afKey = CaptureRequest.CONTROL_AF_MODE;
                     Capabilities capabilities = session.camera.capabilities;
                     // Falls back when the camera lacks the chosen AF mode: 4 if listed, else 1 if
                     // listed, else 0. For example, afMode 3 on a camera listing only {0, 1} gives
                     // 1.
                     int supportedAfMode = 4;
                     if (CameraModes.afModes(capabilities).contains(afMode)) {
                        supportedAfMode = afMode;
                     } else if (!CameraModes.afModes(capabilities).contains(4)) {
                        supportedAfMode = CameraModes.afModes(capabilities).contains(one) ? 1 : 0;
                     }
                     Integer afValue = supportedAfMode;
                     Pair afPair = new Pair<>(afKey, afValue);

                     CaptureRequest.Key awbKey = CaptureRequest.CONTROL_AWB_MODE;
                     Capabilities awbCapabilities = session.camera.capabilities;
                     // AWB is 1 when the camera lists 1 among its AWB modes and 0 otherwise.
                     int awbMode = !CameraModes.awbModes(awbCapabilities).contains(one)
                             && !CameraModes.awbModes(awbCapabilities).contains(one) ? 0 : 1;
                     Pair[] pairs = new Pair[3];
                     pairs[0] = aePair;
                     pairs[1] = afPair;
                     Integer awbValue = awbMode;
                     pairs[2] = new Pair<>(awbKey, awbValue);
                     Map parameters = MapUtils.mapOf(pairs);

                     try {
                        // Submits the AE, AF and AWB values in one call. The pending callbacks are
                        // copied to a list under the lock, so the listener works on a snapshot.
                        // Any exception from submission or from adding the listener fails the
                        // session.
                        PendingResult pendingResult = handle.setParameters(parameters, SubmitMode.DEFAULT, SubmitOptions.defaults);
                        List callbacks;
                        synchronized (session.lock) {
                           callbacks = IterableUtils.toList(session.pendingCallbacks);
                        }
                        DispatchingCallback dispatchingCallback = new DispatchingCallback(callbacks, 19, session);
                        ((ListenableResult)pendingResult).addListener(dispatchingCallback);
                     } catch (Exception e) {
                        session.fail(e);
                     }
                  }
               }
               return Unit.INSTANCE;
            }
            case 13: {
               ResultKt.throwOnFailure(result);
               CameraSessionConfig config = (CameraSessionConfig)this.receiver;
               SurfaceTerminationTask task = ((TerminationRequest)this.capture).task;
               // Case 13 hands the captured termination task to the config's execute.
               config.execute(task);
               return Unit.INSTANCE;
            }
            case 14: {
               ResultKt.throwOnFailure(result);

               Context context = (Context)this.receiver;
               String circuitName = (String)this.capture;

               // Builds the dev-server bundle URL from the host MetroHost reports and the captured
               // name; for example, a name of clock ends in
               // /clock.bundle?platform=android&dev=true.
               String url = "http://" + MetroHost.getHost(context) + "/quavatec/widgets/" + circuitName
                       + ".bundle?platform=android&dev=true";
               System.nanoTime();

               try {
                  URLConnection urlConnection = new URL(url).openConnection();
                  HttpURLConnection conn = (HttpURLConnection) urlConnection;
                  // Five-second connect and read timeouts limit how long the fetch can hold this
                  // coroutine.
                  conn.setConnectTimeout(5000);
                  conn.setReadTimeout(5000);
                  conn.setRequestMethod("GET");

                  try {
                     int responseCode = conn.getResponseCode();
                     // Only 2xx responses are read, with the body decoded as UTF-8 and returned as
                     // one string. Any other status is logged and yields null.
                     if (200 <= responseCode && responseCode < 300) {
                        InputStream inputStream = conn.getInputStream();
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
                        BufferedReader reader = new BufferedReader(streamReader, 8192);

                        String text;
                        // On a read failure the reader is closed with the error attached before
                        // rethrowing; the outer catch then logs the error and returns null.
                        try {
                           text = ReaderUtils.readText(reader);
                        } catch (Throwable e) {
                           CloseableUtils.closeFinally(reader, e);
                           throw e;
                        }
                        reader.close();
                        return text;
                     }

                     Log.e("QuavatecClientGlanceWidget", "Metro HTTP " + responseCode + " for " + url);
                     return null;
                  } finally {
                     // The connection is disconnected on every path, including the early returns.
                     conn.disconnect();
                  }
               } catch (Exception e) {
                  Log.e("QuavatecClientGlanceWidget", "Metro fetch failed (" + url + "): " + e.getMessage());
                  return null;
               }
            }
            case 15: {
               MutablePreferences prefs = (MutablePreferences) this.receiver;
               ResultKt.throwOnFailure(result);

               // Matching keys are collected before any removal, so the key set is not changed
               // while it is being iterated.
               Iterable allKeys = (Iterable) prefs.toMap().keySet();
               ArrayList prefixes = (ArrayList) this.capture;

               // Collects every key whose name starts with one of the prefixes.
               ArrayList keysToRemove = new ArrayList<>();
               for (Object keyObj : allKeys) {
                  PreferenceKey key = (PreferenceKey) keyObj;
                  // With an empty prefix list no key matches, and nothing is removed.
                  if (prefixes.isEmpty()) continue;
                  for (String prefix : (ArrayList<String>) prefixes) {
                     if (StringUtils.startsWith(key.name, prefix, false)) {
                        keysToRemove.add(keyObj);
                        break;
                     }
                  }
               }

               for (PreferenceKey key : (ArrayList<PreferenceKey>) keysToRemove) {
                  prefs.remove(key);
               }
               return Unit.INSTANCE;
            }
            default: {
               MutablePreferences prefs = (MutablePreferences)this.receiver;
               ResultKt.throwOnFailure(result);
               // The default case stores the captured string under ContextResolver.KEY.
               prefs.set(ContextResolver.KEY, (String)this.capture);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable throwable) {
         // rethrow throws the original Throwable unchanged, checked or not, without wrapping it;
         // its RuntimeException return type only lets this line be written as a throw.
         throw rethrow(throwable);
      }
   }

   /**
    * The cast to T is unchecked and erased, so any Throwable passes through the throws clause
    * without compile-time checking.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
