/*
 * Packs many small, unrelated jobs into one Runnable: the kind fixed at construction picks a
 * branch of run(), which casts payload and arg to the types that branch needs and acts on them.
 * The branches cover reading observable values, delivering locations, finishing or failing map
 * snapshots, offline map database and region callbacks, releasing a camera surface, network-loss
 * events, upload progress and camera capture results. Each branch relies on payload and arg having
 * the types it casts to.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Network;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.widget.TextView;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.margelo.nitro.nitroclouduploader.NitroCloudUploader;
import com.margelo.nitro.nitroclouduploader.UploadProgressEvent;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import net.cynovia.R;

import org.maplibre.android.log.Logger;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionError;
import org.maplibre.android.offline.OfflineRegionStatus;
import org.maplibre.android.snapshotter.MapSnapshot;
import org.maplibre.android.snapshotter.MapSnapshotter;
import org.maplibre.reactnative.modules.MLRNStaticMapModule;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object arg;

    /**
     * Parameters come in the order payload, kind, arg, which differs from the field order.
     */
    public MultiTaskRunnable(Object payload, int kind, Object arg) {
        this.kind = kind;
        this.payload = payload;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Any kind outside 0 to 28 falls through to the default branch, which handles a final
        // capture image.
        int i = this.kind;
        Object arg = this.arg;
        Object payload = this.payload;
        switch (i) {
            case 0:
                // Reads the holder's current wrapped value; a null wrapper means no value has been
                // set yet, and the listener is then not called at all.
                QueryHolder holder = (QueryHolder) payload;
                ValueConsumer listener = (ValueConsumer) arg;
                ValueWrapper w = (ValueWrapper) ((ValueHolder) holder.source).get();
                if (w != null) {
                    listener.accept(w.value);
                }
                return;
            case 1:
                // Same read as kind 0, but an absent value is reported to the callback as an
                // IllegalStateException instead of being skipped.
                QueryHolder pendingHolder = (QueryHolder) payload;
                ValueCallback valueCallback = (ValueCallback) arg;
                ValueWrapper w2 = (ValueWrapper) ((ValueHolder) pendingHolder.source).get();
                if (w2 == null) {
                    valueCallback.onError(new IllegalStateException("Observable has not yet been initialized with a value."));
                    return;
                } else {
                    valueCallback.onValue(w2.value);
                    return;
                }
            case 2:
                // The entry's key is the consumer to notify; wrapper.getClass() throws
                // NullPointerException on a null wrapper before the consumer is touched.
                Map.Entry entry = (Map.Entry) payload;
                ValueWrapper wrapper = (ValueWrapper) arg;
                ValueConsumer consumer = (ValueConsumer) entry.getKey();
                wrapper.getClass();
                consumer.accept(wrapper.value);
                return;
            case 3:
                ((LocationConsumer) payload).accept((Location) arg);
                return;
            case 4:
                ((LocationReceiver) payload).accept((Location) arg);
                return;
            case 5:
                // Calls the region's d with 0 and then resolves the promise with null, so the
                // promise carries no value.
                OfflineRegion pausedRegion = (OfflineRegion) payload;
                Promise promise = (Promise) arg;
                pausedRegion.d(0);
                promise.resolve(null);
                return;
            case 6:
                // Records a cancellation error for whoever waits on the latch, and then releases
                // that waiter.
                AtomicReference atomicReference = (AtomicReference) payload;
                CountDownLatch latch = (CountDownLatch) arg;
                Throwable cause = new IllegalStateException("JavaScript heap work was cancelled before it could run.");
                // compareAndSet stores the cause only while the reference is still null; if
                // another thread has already stored a result, get() is non-null and the loop ends,
                // so an earlier result is never overwritten.
                do {
                    if (atomicReference.compareAndSet(null, cause)) {
                        break;
                    }
                } while (atomicReference.get() == null);
                // The latch is counted down after the store, so a thread returning from await sees
                // either this cause or the result stored earlier.
                latch.countDown();
                return;
            case 7:
                // Runs payload and then arg, each only if non-null; an exception from the first
                // one stops the second.
                Runnable runnable = (Runnable) payload;
                Runnable runnable2 = (Runnable) arg;
                if (runnable != null) {
                    runnable.run();
                }
                if (runnable2 != null) {
                    runnable2.run();
                    return;
                }
                return;
            case 8:
                // Finishes a map snapshot: it stamps a logo and attribution onto the snapshot
                // bitmap, then encodes the image for the waiting promise.
                MapSnapshotter snapshotter = (MapSnapshotter) payload;
                MapSnapshot snapshot = (MapSnapshot) arg;
                // Nothing happens unless the snapshotter's d is set; d and e are both cleared at
                // the end, so a second run for the same snapshotter does nothing.
                if (snapshotter.d != null) {
                    Bitmap bitmap = snapshot.getBitmap();
                    Canvas snapshotCanvas = new Canvas(bitmap);
                    Context context = snapshotter.a;
                    // Padding in pixels, taken from the display density; for density 2 it is 8.
                    int padding = (int) context.getResources().getDisplayMetrics().density * 4;
                    Drawable maplibreLogo = context.getResources().getDrawable(R.drawable.maplibre_logo_icon, null);
                    Bitmap logoBitmap = null;
                    if (maplibreLogo != null) {
                        logoBitmap = DrawableConversions.drawableToBitmap$default(maplibreLogo, 0, 0, 7);
                    }
                    // Throws NullPointerException when the logo drawable could not be converted,
                    // before any scaling is done.
                    logoBitmap.getClass();
                    DisplayMetrics res = context.getResources().getDisplayMetrics();
                    float f = res.widthPixels / bitmap.getWidth();
                    float f2 = res.heightPixels / bitmap.getHeight();
                    float scale = (logoBitmap.getWidth() / f) / logoBitmap.getWidth();
                    float scale2 = (logoBitmap.getHeight() / f2) / logoBitmap.getHeight();
                    // The smaller axis scale is doubled and clamped to 0.6 to 1.0. For example, a
                    // minimum of 0.25 doubles to 0.5 and is raised to 0.6, while 0.7 doubles to
                    // 1.4 and is capped at 1.0.
                    float scaleFactor = Math.min(scale, scale2) * 2.0f;
                    if (scaleFactor > 1.0f) {
                        scaleFactor = 1.0f;
                    } else if (scaleFactor < 0.6f) {
                        scaleFactor = 0.6f;
                    }
                    // One matrix scales both the full logo and the compact helmet, so whichever
                    // one is chosen uses the same scale.
                    Matrix m = new Matrix();
                    m.postScale(scaleFactor, scaleFactor);
                    Bitmap helmet = BitmapFactory.decodeResource(context.getResources(), R.drawable.maplibre_logo_helmet, null);
                    Bitmap logo = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), m, true);
                    logo.getClass();
                    Bitmap scaledHelmet = Bitmap.createBitmap(helmet, 0, 0, helmet.getWidth(), helmet.getHeight(), m, true);
                    scaledHelmet.getClass();
                    // Two attribution texts are measured, the second built with true; placements
                    // marked alternate draw that second text.
                    TextView attrText = snapshotter.a(snapshot, false, scaleFactor);
                    TextView attrTextSmall = snapshotter.a(snapshot, true, scaleFactor);
                    float margin = padding;
                    // Gathers the bitmaps, texts and padding that each placement test reads.
                    SnapshotLayout layout = new SnapshotLayout();
                    layout.source = bitmap;
                    layout.logo = logo;
                    layout.helmet = scaledHelmet;
                    layout.attribution = attrText;
                    layout.attributionAlt = attrTextSmall;
                    layout.padding = margin;
                    LogoPlacement placement = null;
                    // Try the layouts in order of preference until one fits the snapshot.
                    for (PlacementOption option : Arrays.asList(new PlacementOption[]{new PlacementOption(0), new PlacementOption(1), new PlacementOption(5), new PlacementOption(6), new PlacementOption(2), new PlacementOption(4), new PlacementOption(3)})) {
                        // Options 0 and 5 put the logo or the helmet beside the regular text
                        // within 80% of the width. Options 1 and 6 (the default branch) do the
                        // same with the alternate text against the full width. Options 2 and 4
                        // drop the logo, and option 3 keeps neither logo nor text position.
                        switch (option.type) {
                            case 0:
                                // Example: a 40 px logo, padding 4 and text 200 px wide need 40 +
                                // 4 + 8 + 200 = 252, which exceeds the 240 allowed for a 300 px
                                // bitmap, so the next option is tried.
                                if (layout.logo.getWidth() + layout.padding + (2 * layout.padding) + layout.attribution.getMeasuredWidth() <= (8 * layout.source.getWidth()) / 10) {
                                    placement = new LogoPlacement(layout.logo, SnapshotLayout.anchorPoint(layout.source, layout.attribution, layout.padding), false);
                                    break;
                                } else {
                                    placement = null;
                                    break;
                                }
                            case 1:
                                if (layout.logo.getWidth() + layout.padding + (2 * layout.padding) + layout.attributionAlt.getMeasuredWidth() <= layout.source.getWidth()) {
                                    placement = new LogoPlacement(layout.logo, SnapshotLayout.anchorPoint(layout.source, layout.attributionAlt, layout.padding), true);
                                    break;
                                } else {
                                    placement = null;
                                    break;
                                }
                            case 2:
                                if (layout.attribution.getMeasuredWidth() + layout.padding + layout.padding <= (8 * layout.source.getWidth()) / 10) {
                                    placement = new LogoPlacement(null, SnapshotLayout.anchorPoint(layout.source, layout.attribution, layout.padding), false);
                                    break;
                                } else {
                                    placement = null;
                                    break;
                                }
                            case 3:
                                // This option never yields null and it is in the list, so
                                // placement is non-null once the loop ends, which the read of
                                // placement.alternate below relies on.
                                placement = new LogoPlacement(null, null, false);
                                break;
                            case 4:
                                if (layout.attributionAlt.getMeasuredWidth() + layout.padding + layout.padding <= layout.source.getWidth()) {
                                    placement = new LogoPlacement(null, SnapshotLayout.anchorPoint(layout.source, layout.attributionAlt, layout.padding), true);
                                    break;
                                } else {
                                    placement = null;
                                    break;
                                }
                            case 5:
                                if (layout.helmet.getWidth() + layout.padding + (2 * layout.padding) + layout.attribution.getMeasuredWidth() <= (8 * layout.source.getWidth()) / 10) {
                                    placement = new LogoPlacement(layout.helmet, SnapshotLayout.anchorPoint(layout.source, layout.attribution, layout.padding), false);
                                    break;
                                } else {
                                    placement = null;
                                    break;
                                }
                            default:
                                if (layout.helmet.getWidth() + layout.padding + (2 * layout.padding) + layout.attributionAlt.getMeasuredWidth() <= layout.source.getWidth()) {
                                    placement = new LogoPlacement(layout.helmet, SnapshotLayout.anchorPoint(layout.source, layout.attributionAlt, layout.padding), true);
                                    break;
                                } else {
                                    placement = null;
                                    break;
                                }
                        }
                        // Stops at the first option that fits; a null result moves on to the next
                        // option.
                        if (placement != null) {
                            break;
                        }
                    }
                    // Records whether the chosen placement uses the alternate text, which decides
                    // the text view drawn below.
                    layout.useAlternate = placement.alternate;
                    if (snapshot.isShowLogo()) {
                        Bitmap snapshotBitmap = snapshot.getBitmap();
                        Bitmap logoToDraw = placement.logo;
                        if (logoToDraw != null) {
                            // The logo goes in the bottom-left corner, inset by the padding both
                            // horizontally and vertically.
                            snapshotCanvas.drawBitmap(logoToDraw, margin, snapshotBitmap.getHeight() - logoToDraw.getHeight() - padding, null);
                        }
                    }
                    if (snapshot.isShowAttribution()) {
                        PointF attrPoint = placement.point;
                        if (attrPoint != null) {
                            // save and restore keep the translation from affecting any later
                            // drawing on this canvas.
                            snapshotCanvas.save();
                            snapshotCanvas.translate(attrPoint.x, attrPoint.y);
                            (layout.useAlternate ? layout.attributionAlt : layout.attribution).draw(snapshotCanvas);
                            snapshotCanvas.restore();
                        } else {
                            // Without a position the text is not drawn; instead an error is logged
                            // with the snapshot size and the joined list of sources that still
                            // need attribution.
                            Bitmap attributionBitmap = snapshot.getBitmap();
                            int width = attributionBitmap.getWidth();
                            int height = attributionBitmap.getHeight();
                            String attributions = ListUtils.join(snapshot.getAttributions(), null, null, null, null, 63);
                            StringBuilder sb = new StringBuilder("Could not generate attribution for snapshot size: ");
                            sb.append(width);
                            sb.append(" x ").append(height).append(". You are required to provide your own attribution for the used sources: ").append(attributions);
                            Logger.e("Mbgl-MapSnapshotter", sb.toString());
                        }
                    }
                    SnapshotReadyHandler handler = snapshotter.d;
                    handler.getClass();
                    // The module, options, promise and snapshot key all come from the handler held
                    // in d.
                    MLRNStaticMapModule module = (MLRNStaticMapModule) handler.module;
                    Bitmap result = snapshot.getBitmap();
                    ReadableMap readableMap = (ReadableMap) handler.options;
                    String output;
                    // The output option picks the encoding: file writes the bitmap using the React
                    // context, base64 encodes it to a string, and any other value, or none, gives
                    // null.
                    if (EqualityChecks.equalsNullable(readableMap.getString("output"), "file")) {
                        output = BitmapEncoder.encodeToFile(module.reactContext, result);
                    } else {
                        if (EqualityChecks.equalsNullable(readableMap.getString("output"), "base64")) {
                            output = BitmapEncoder.encodeToBase64(result);
                        } else {
                            output = null;
                        }
                    }
                    Promise promise2 = (Promise) handler.promise;
                    // A null output rejects the promise; only a successful result removes the
                    // snapshot's key from the module's map.
                    if (output == null) {
                        promise2.reject("MLRNStaticMapModule", "Could not generate snapshot, please check Android logs for more info.");
                    } else {
                        promise2.resolve(output);
                        module.snapshotterMap.remove((String) handler.snapshotKey);
                    }
                    snapshotter.d = null;
                    snapshotter.e = null;
                    return;
                }
                return;
            case 9:
                // Failure path: when e is set, it is read as a SnapshotCallbackHolder whose module
                // and key go to MLRNStaticMapModule.a with the message, and then d and e are
                // cleared as on success.
                MapSnapshotter failedSnapshotter = (MapSnapshotter) payload;
                String message = (String) arg;
                Object errorHandler = failedSnapshotter.e;
                if (errorHandler != null) {
                    SnapshotCallbackHolder callbackHolder = (SnapshotCallbackHolder) errorHandler;
                    MLRNStaticMapModule.a((MLRNStaticMapModule) callbackHolder.module, (String) callbackHolder.key, message);
                    failedSnapshotter.d = null;
                    failedSnapshotter.e = null;
                    return;
                }
                return;
            case 10:
                MessageQueueThreadImpl.a((SimpleSettableFuture) payload, (Callable) arg);
                return;
            case 11:
                ResultPayload resultPayload = (ResultPayload) payload;
                ((ResultHandler) arg).handle(resultPayload);
                return;
            case 12:
                Surface surface = (Surface) payload;
                SurfaceTexture surfaceTexture = (SurfaceTexture) arg;
                surface.release();
                surfaceTexture.release();
                return;
            case 13:
                ((SelectionDispatcher) payload).dispatch((SelectionEvent) arg);
                return;
            case 14:
                // Handles a lost network. If no network is active, or the active one is the
                // network passed in, a disconnected NONE state is sent directly; otherwise the
                // state is recomputed.
                NetworkMonitor monitor = (NetworkMonitor) payload;
                Network network = (Network) arg;
                try {
                    Network activeNetwork = monitor.getConnectivityManager().getActiveNetwork();
                    if (activeNetwork == null || activeNetwork.equals(network)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "NONE");
                        bundle.putBoolean("isInternetReachable", false);
                        bundle.putBoolean("isConnected", false);
                        monitor.sendEvent("onNetworkStateChanged", bundle);
                        return;
                    }
                    monitor.updateNetworkState();
                    return;
                } catch (SecurityException e) {
                    Log.w(NetworkModuleLog.TAG, "expo-network could not read network state in onLost: missing ACCESS_NETWORK_STATE permission", e);
                    return;
                } catch (Exception e2) {
                    Log.w(NetworkModuleLog.TAG, "expo-network dropped a network state update during teardown (the module or React context is no longer available)", e2);
                    return;
                }
            case 15:
                NitroCloudUploader.a((NitroCloudUploader) payload, (UploadProgressEvent) arg);
                return;
            case 16:
                MergeCallback mergeCallback = (MergeCallback) payload;
                String str = (String) arg;
                CalendarContactsBridge calendarContactsBridge = OfflineManager.d;
                mergeCallback.onError(str);
                return;
            case 17:
                // Kinds 17 to 20 share one shape: deactivate the manager's a_2, then report
                // success to the reset, release, delete or invalidate callback.
                OfflineManager resetManager = (OfflineManager) payload;
                DatabaseResetCallback callback = (DatabaseResetCallback) arg;
                resetManager.a_2.deactivate();
                callback.onSuccess();
                return;
            case 18:
                OfflineManager releaseManager = (OfflineManager) payload;
                ReleaseCallback callback2 = (ReleaseCallback) arg;
                releaseManager.a_2.deactivate();
                callback2.onSuccess();
                return;
            case 19:
                OfflineManager deleteManager = (OfflineManager) payload;
                DeleteCallback deleteCallback = (DeleteCallback) arg;
                deleteManager.a_2.deactivate();
                deleteCallback.onSuccess();
                return;
            case 20:
                OfflineManager invalidateManager = (OfflineManager) payload;
                InvalidateCallback invalidateCallback = (InvalidateCallback) arg;
                invalidateManager.a_2.deactivate();
                invalidateCallback.onSuccess();
                return;
            case 21:
                // Deactivates b, notifies onDelete, and then calls the region's finalize()
                // explicitly after the callback.
                OfflineRegion offlineRegion = (OfflineRegion) payload;
                RegionStatusCallback onDelete = (RegionStatusCallback) arg;
                offlineRegion.b.deactivate();
                onDelete.onDelete();
                offlineRegion.finalize();
                return;
            case 22:
                // Same steps as kind 21, but it notifies onInvalidate and makes no finalize()
                // call.
                OfflineRegion offlineRegion2 = (OfflineRegion) payload;
                RegionErrorCallback onInvalidate = (RegionErrorCallback) arg;
                offlineRegion2.b.deactivate();
                onInvalidate.onInvalidate();
                return;
            case 23:
                // Kinds 23 and 24 accept a null observer, in which case the error or status is
                // dropped.
                OfflineRegion.OfflineRegionObserver offlineRegionObserver = (OfflineRegion.OfflineRegionObserver) payload;
                OfflineRegionError offlineRegionError = (OfflineRegionError) arg;
                if (offlineRegionObserver != null) {
                    offlineRegionObserver.onError(offlineRegionError);
                    return;
                }
                return;
            case 24:
                OfflineRegion.OfflineRegionObserver offlineRegionObserver2 = (OfflineRegion.OfflineRegionObserver) payload;
                OfflineRegionStatus offlineRegionStatus = (OfflineRegionStatus) arg;
                if (offlineRegionObserver2 != null) {
                    offlineRegionObserver2.onStatusChanged(offlineRegionStatus);
                    return;
                }
                return;
            case 25:
                ((RegionUpdateCallback) payload).onError((String) arg);
                return;
            case 26:
                ((SurfaceRequestHandler) payload).handle((PendingSurfaceRequest) arg);
                return;
            case 27:
                // Unlike kind 26, the request is not handled here; it is submitted to the sink of
                // the delegate held by the bridge.
                EventBridge eventBridge = (EventBridge) payload;
                PendingSurfaceRequest surfaceRequest = (PendingSurfaceRequest) arg;
                CameraDelegate cameraDelegate = (CameraDelegate) eventBridge.delegate;
                cameraDelegate.surfaceRequestSink.submit(surfaceRequest);
                return;
            case 28:
                // Handles a postview bitmap for a capture request: it is logged,
                // ThreadGuard.checkThread() runs, and the bitmap goes to the holder's executor
                // only if the request state is not closed.
                ImageProcessingRequest imageProcessingRequest = (ImageProcessingRequest) payload;
                Bitmap postview = (Bitmap) arg;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("onPostviewBitmapAvailable: request ID = ").append(imageProcessingRequest.requestId);
                DebugLog.logDebug("ProcessingRequest", sb2.toString());
                RequestState requestState = imageProcessingRequest.state;
                ThreadGuard.checkThread();
                if (!requestState.closed) {
                    ProcessorHolder holder2 = requestState.holder;
                    holder2.executor.execute(new PostviewTask(holder2, 16, postview));
                    return;
                }
                return;
            default:
                // Handles the final image for a capture request. A closed request gets its image
                // closed here because no task is queued for it; otherwise the image is passed to a
                // task on the holder's executor.
                ImageProcessingRequest imageProcessingRequest2 = (ImageProcessingRequest) payload;
                AutoCloseable image = (CapturedImage) arg;
                StringBuilder sb3 = new StringBuilder();
                sb3.append("onFinalResult(ImageProxy): request ID = ").append(imageProcessingRequest2.requestId);
                DebugLog.logDebug("ProcessingRequest", sb3.toString());
                RequestState requestState2 = imageProcessingRequest2.state;
                ThreadGuard.checkThread();
                if (requestState2.closed) {
                    try {
                        image.close();
                    } catch (Exception e) {
                        // A checked exception from close() leaves run() unchanged through
                        // sneakyThrow.
                        throw sneakyThrow(e);
                    }
                    return;
                }
                // Guarded by checkState on whether the pending future is done, and the message
                // names the required call order.
                Checks.checkState("onImageCaptured() must be called before onFinalResult()", requestState2.pending.future.isDone());
                requestState2.complete();
                ProcessorHolder holder3 = requestState2.holder;
                holder3.executor.execute(new FinalResultTask(holder3, 19, image));
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception propagates as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
