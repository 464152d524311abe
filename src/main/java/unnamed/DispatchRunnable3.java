/*
 * Runs one of many unrelated deferred tasks, chosen by an action code that is fixed at
 * construction together with a target and two arguments. The tasks cover several areas: delivering
 * offline map region results to callbacks, copying a print document from a URL into a print file
 * descriptor, finishing a scheduled work task, configuring a new video encoder session, attaching
 * a surface request to a surface view, and cancelling a surface update. Each case casts target,
 * arg1 and arg2 to the types it expects. The creator must therefore pair each code with matching
 * objects, or run() throws ClassCastException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.webkit.URLUtil;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;

import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager;

import expo.modules.taskmanager.TaskService;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionStatus;

public final class DispatchRunnable3 implements Runnable {

    /**
     * Selects the branch taken by run(). Codes 0 to 18 each have their own case, and any other
     * value falls to the default branch.
     */
    public final int action;
    /**
     * Meaning depends on the action code: an offline manager or region, a printer, a scheduler, a
     * runner, a flag, or a plain string.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * The action code comes last here but is the first field, so check the argument order when
     * creating instances.
     */
    public DispatchRunnable3(Object target, Object arg1, Object arg2, int action) {
        this.action = action;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0: {
                OfflineManager manager = (OfflineManager) this.target;
                OfflineManager.ListOfflineRegionsCallback callback = (OfflineManager.ListOfflineRegionsCallback) this.arg1;
                OfflineRegion[] offlineRegions = (OfflineRegion[]) this.arg2;
                // The file source is deactivated before the callback runs; cases 1 to 9 use the
                // same order, and case 6 also resets a flag first.
                manager.fileSource.deactivate();
                callback.onList(offlineRegions);
                return;
            }
            case 1: {
                OfflineManager manager = (OfflineManager) this.target;
                OfflineManager.ListOfflineRegionsCallback callback2 = (OfflineManager.ListOfflineRegionsCallback) this.arg1;
                String error = (String) this.arg2;
                manager.fileSource.deactivate();
                callback2.onError(error);
                return;
            }
            case 2: {
                OfflineManager manager = (OfflineManager) this.target;
                MergeCallback callback3 = (MergeCallback) this.arg1;
                String error2 = (String) this.arg2;
                manager.fileSource.deactivate();
                callback3.onError(error2);
                return;
            }
            case 3: {
                OfflineManager manager = (OfflineManager) this.target;
                MergeCallback callback4 = (MergeCallback) this.arg1;
                OfflineRegion[] offlineRegions2 = (OfflineRegion[]) this.arg2;
                manager.fileSource.deactivate();
                callback4.onMerge(offlineRegions2);
                return;
            }
            case 4: {
                OfflineManager manager = (OfflineManager) this.target;
                DeleteCallback callback5 = (DeleteCallback) this.arg1;
                String errorMessage = (String) this.arg2;
                manager.fileSource.deactivate();
                callback5.onError(errorMessage);
                return;
            }
            case 5: {
                OfflineManager manager = (OfflineManager) this.target;
                InvalidateCallback callback6 = (InvalidateCallback) this.arg1;
                String invalidateError = (String) this.arg2;
                manager.fileSource.deactivate();
                callback6.onError(invalidateError);
                return;
            }
            case 6: {
                OfflineRegion region = (OfflineRegion) this.target;
                RegionStatusCallback callback7 = (RegionStatusCallback) this.arg1;
                String regionError = (String) this.arg2;
                // Resets isDeleted to false before the file source is released and the error is
                // reported.
                region.isDeleted = false;
                region.fileSource.deactivate();
                callback7.onError(regionError);
                return;
            }
            case 7: {
                OfflineRegion region = (OfflineRegion) this.target;
                RegionStatusListener listener = (RegionStatusListener) this.arg1;
                String listenerError = (String) this.arg2;
                region.fileSource.deactivate();
                listener.onError(listenerError);
                return;
            }
            case 8: {
                OfflineRegion region = (OfflineRegion) this.target;
                RegionStatusListener listener2 = (RegionStatusListener) this.arg1;
                OfflineRegionStatus status = (OfflineRegionStatus) this.arg2;
                region.fileSource.deactivate();
                listener2.onStatus(status);
                return;
            }
            case 9: {
                OfflineRegion region = (OfflineRegion) this.target;
                RegionErrorCallback callback8 = (RegionErrorCallback) this.arg1;
                String regionErrorMessage = (String) this.arg2;
                region.fileSource.deactivate();
                callback8.onError(regionErrorMessage);
                return;
            }
            case 10: {
                OfflineRegion region = (OfflineRegion) this.target;
                byte[] metadata = (byte[]) this.arg1;
                RegionUpdateCallback callback9 = (RegionUpdateCallback) this.arg2;
                // Stores the metadata on the region before notifying the callback. Unlike cases 0
                // to 9, this case leaves the file source active.
                region.metadata = metadata;
                callback9.onUpdate(metadata);
                return;
            }
            case 11: {
                ContentPrinter printer = (ContentPrinter) this.target;
                String str = printer.url;
                PrintDocumentAdapter.WriteResultCallback writeResultCallback = (PrintDocumentAdapter.WriteResultCallback) this.arg1;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.arg2;
                try {
                    InputStream inputStream = null;
                    // Content URLs are opened through the context's ContentResolver, and every
                    // other string is opened with java.net.URL.
                    if (URLUtil.isContentUrl(str)) {
                        // If the context reference yields null, or the context has no resolver,
                        // inputStream stays null and the task ends at the check below.
                        Context context = (Context) printer.contextRef.get();
                        if (context != null) {
                            ContentResolver contentResolver = context.getContentResolver();
                            if (contentResolver != null) {
                                inputStream = contentResolver.openInputStream(Uri.parse(str));
                            }
                        }
                    } else {
                        inputStream = new URL(str).openStream();
                    }
                    // A missing stream ends the task without calling onWriteFinished or reporting
                    // a failure, so the print callback gets no answer.
                    if (inputStream == null) {
                        return;
                    }
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                        try {
                            // Copies the whole input into the print file descriptor, passing 8192
                            // as the buffer size.
                            StreamCopier.copy(inputStream, fileOutputStream, 8192);
                        } catch (Throwable th) {
                            // Closes the output with the error attached and rethrows it, so the
                            // outer handler also closes the input.
                            CloseableUtil.closeWithCause(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                        // Reports success only after the output is closed, and reports every page
                        // as written.
                        writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                    } catch (Throwable th) {
                        CloseableUtil.closeWithCause(inputStream, th);
                        throw th;
                    }
                    inputStream.close();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    ContentPrinter.reportFailure(writeResultCallback, new PrintFailure(str, e), printer.executor);
                    return;
                }
            }
            case 12: {
                JobScheduler2 scheduler = (JobScheduler2) this.target;
                PendingFuture executionFuture = (PendingFuture) this.arg1;
                ScheduleTask task = (ScheduleTask) this.arg2;
                boolean needsReschedule = true;
                try {
                    // Blocks this thread until the execution future completes.
                    needsReschedule = (Boolean) executionFuture.delegate.get();
                } catch (InterruptedException | ExecutionException e) {
                    // Keeps the default of rescheduling when the result is unavailable.
                }
                // Removing the task and notifying listeners both happen under the scheduler lock,
                // so other lock holders see them as one step.
                synchronized (scheduler.lock) {
                    WorkId workId = WorkIdConverter.convert(task.workSpec);
                    String workSpecId = workId.id;
                    // Removes the entry only if it still maps to this exact task, so a newer task
                    // registered under the same id is kept.
                    if (scheduler.findTask(workSpecId) == task) {
                        scheduler.removeTask(workSpecId);
                    }
                    Logger4.get().info(JobScheduler2.TAG, JobScheduler2.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + needsReschedule);
                    // Listeners are called while the lock is held, so a listener that waits on
                    // another thread taking the same lock would block.
                    for (SchedulerListener listener : (ArrayList<SchedulerListener>) scheduler.listeners) {
                        listener.onFinished(workId, needsReschedule);
                    }
                }
                return;
            }
            case 13:
                PseudoSelectorManager.c((PseudoSelectorManager) this.target, (View) this.arg1, (View) this.arg2);
                return;
            case 14: {
                VideoEncoderRunner runner = (VideoEncoderRunner) this.target;
                SurfaceRequestInfo surfaceRequestInfo = (SurfaceRequestInfo) this.arg1;
                SurfaceOutput encoderOutput = (SurfaceOutput) this.arg2;
                // A request whose surface future has already completed is ignored regardless of
                // the current session.
                boolean ignoreRequest = surfaceRequestInfo.surfaceFuture.delegate.isDone();
                if (!ignoreRequest) {
                    VideoEncoderSession currentSession = runner.recorder.videoSession;
                    // A session that is still in use for this same request keeps it; other known states get a new session.
                    switch (EnumSupport.ordinal(currentSession.state)) {
                        // Ordinals 0, 2 and 4 leave ignoreRequest false; ordinals 1 and 3 ignore
                        // the request only when it is the same object the session already holds.
                        case 0:
                        case 2:
                        case 4:
                            break;
                        case 1:
                        case 3:
                            ignoreRequest = currentSession.surfaceRequest == surfaceRequestInfo;
                            break;
                        default:
                            // An ordinal outside 0 to 4 fails the assertion and returns without
                            // creating a session.
                            AssertionHelper.fail(SharedUtils.sessionStateName(currentSession.state), " is not handled", "State ");
                            return;
                    }
                }
                if (ignoreRequest) {
                    DebugLog.warn("Recorder", "Ignore the SurfaceRequest " + surfaceRequestInfo + " isServiced: " + surfaceRequestInfo.surfaceFuture.delegate.isDone() + " VideoEncoderSession: " + runner.recorder.videoSession + " has been configured with a persistent in-progress recording.");
                    return;
                }
                RecorderImpl recorderImpl = runner.recorder;
                // The new session takes the recorder's encoder config and both executors. It only
                // replaces the current session further down.
                VideoEncoderSession newSession = new VideoEncoderSession(recorderImpl.encoderConfig, recorderImpl.executor, recorderImpl.captureExecutor);
                AudioConfig audioConfig = (AudioConfig) RecorderImpl.resolveAudio(runner.recorder.audioSettings);
                CodecKey codecKey = surfaceRequestInfo.codecKey;
                EncoderSelection encoderSelection = EncoderSelector.select(runner.recorder.encoderFactory, codecKey, audioConfig);
                AudioSourceHandle audioSourceHandle = audioConfig.source;
                Size codedSize = surfaceRequestInfo.size;
                Range<Integer> fpsRange = surfaceRequestInfo.fpsRange;
                ProfileHint profileHint = encoderSelection.profileHint;
                // A profile hint from the encoder selection picks the profiled supplier; without a
                // hint, the plain supplier builds the settings from the same values.
                Object supplied = (profileHint != null
                        ? new ProfiledVideoConfigSupplier(encoderSelection.encoder, encoderOutput, audioSourceHandle, codedSize, profileHint, codecKey, fpsRange)
                        : new VideoConfigSupplier(encoderSelection.encoder, encoderOutput, audioSourceHandle, codedSize, codecKey, fpsRange)).get();
                VideoEncoderSettings videoSpec = (VideoEncoderSettings) supplied;
                boolean hdrEnabled = runner.recorder.hdrEnabled;
                // Only an unspecified dynamic range with HDR enabled and the quirk registered
                // triggers the rebuild. The rebuild copies every field and then forces SDR.
                if (PathUtilsKt.equalsNullable(videoSpec.dynamicRange, ColorSpaceInfo.UNSPECIFIED)) {
                    MediaCodecDefaultDataSpaceQuirk quirk = (MediaCodecDefaultDataSpaceQuirk) ServiceBootstrap.sharedRegistry.find(MediaCodecDefaultDataSpaceQuirk.class);
                    if (hdrEnabled && quirk != null) {
                        ColorSpaceInfo sdr = ColorSpaceInfo.SDR;
                        VideoEncoderSettingsBuilder builder = new VideoEncoderSettingsBuilder();
                        builder.mimeType = videoSpec.mimeType;
                        builder.profile = videoSpec.profile;
                        builder.inputTimebase = videoSpec.inputTimebase;
                        builder.resolution = videoSpec.resolution;
                        builder.colorFormat = videoSpec.colorFormat;
                        builder.dynamicRange = videoSpec.dynamicRange;
                        builder.frameRate = videoSpec.frameRate;
                        builder.captureFrameRate = videoSpec.captureFrameRate;
                        builder.keyFrameInterval = videoSpec.keyFrameInterval;
                        builder.bitrate = videoSpec.bitrate;
                        // Overwrites the dynamic range copied a few lines above, so the rebuilt
                        // settings differ from the original only in this field.
                        builder.dynamicRange = sdr;
                        videoSpec = builder.build();
                    }
                }
                // The recorder keeps these settings even when configuration fails below.
                runner.recorder.videoSpec = videoSpec;
                ObservableFuture configureFuture;
                // Only a session still in its initial state (ordinal 0) is configured. Any other
                // state yields an already failed future holding an IllegalStateException.
                if (EnumSupport.ordinal(newSession.state) != 0) {
                    IllegalStateException e = new IllegalStateException("configure() shouldn't be called in "
                            .concat(SharedUtils.sessionStateName(newSession.state)));
                    configureFuture = new FailedFuture(1, e);
                } else {
                    // Records the request on the session and moves its state away from the initial
                    // value before the futures are wired.
                    newSession.state = 2;
                    newSession.surfaceRequest = surfaceRequestInfo;
                    DebugLog.log("VideoEncoderSession", "Create VideoEncoderSession: " + newSession);
                    // Builds the released future with its completer stored on the session. If
                    // storing fails, the future fails with that exception instead.
                    FutureCompleter releasedCompleter = new FutureCompleter();
                    releasedCompleter.cancellationFuture = new SettableResult();
                    PendingFuture releasedFuture = new PendingFuture(releasedCompleter);
                    releasedCompleter.future = releasedFuture;
                    releasedCompleter.tag = EnumSupport.class;
                    try {
                        // The tag is first the class and is then replaced by a string naming this
                        // session, for use in diagnostics.
                        newSession.releasedCompleter = releasedCompleter;
                        releasedCompleter.tag = "ReleasedFuture " + newSession;
                    } catch (Exception e) {
                        releasedFuture.setException(e);
                    }
                    newSession.releasedFuture = releasedFuture;
                    // Builds the ready-to-release future the same way as the released future
                    // above.
                    FutureCompleter readyToReleaseCompleter = new FutureCompleter();
                    readyToReleaseCompleter.cancellationFuture = new SettableResult();
                    PendingFuture readyToReleaseFuture = new PendingFuture(readyToReleaseCompleter);
                    readyToReleaseCompleter.future = readyToReleaseFuture;
                    readyToReleaseCompleter.tag = EnumSupport.class;
                    try {
                        newSession.readyToReleaseCompleter = readyToReleaseCompleter;
                        readyToReleaseCompleter.tag = "ReadyToReleaseFuture " + newSession;
                    } catch (Exception e) {
                        readyToReleaseFuture.setException(e);
                    }
                    newSession.readyToReleaseFuture = readyToReleaseFuture;
                    // Configuration runs as an EncoderTask with code 17, and its callback runs on
                    // the session's executor. The recorder receives the wrapper returned by
                    // nonCancellationPropagating rather than this future.
                    PendingFuture configuredFuture = FutureBuilder.create(new EncoderTask(newSession, surfaceRequestInfo, videoSpec, 17));
                    SizeConverter.addCallback(configuredFuture, new IndexedCallback(12, newSession), newSession.executor);
                    configureFuture = SizeConverter.nonCancellationPropagating(configuredFuture);
                }
                RecorderImpl recorderImpl2 = runner.recorder;
                // The new session becomes the recorder's current session in both branches,
                // including when configuration failed. The outcome is delivered on the recorder's
                // executor.
                recorderImpl2.videoSession = newSession;
                SizeConverter.addCallback(configureFuture, new CallbackDispatcher(runner, 1, newSession), recorderImpl2.executor);
                return;
            }
            case 15:
                ((EntryProcessor) this.target).handle((EntryKey) this.arg1, (Map.Entry) this.arg2);
                return;
            case 16: {
                SurfaceViewRunner viewRunner = (SurfaceViewRunner) this.target;
                SurfaceRequestInfo request = (SurfaceRequestInfo) this.arg1;
                EncoderTask encoderTask = (EncoderTask) this.arg2;
                SurfaceViewImpl impl = viewRunner.surfaceView;
                // After prepare(), a pending reset is consumed here: the flag is cleared, the
                // request is invalidated and its completer is completed with null, and nothing is
                // attached.
                impl.prepare();
                if (impl.surfaceReset) {
                    impl.surfaceReset = false;
                    request.invalidate();
                    request.completer.complete(null);
                    return;
                } else {
                    impl.surfaceRequest = request;
                    impl.encoderTask = encoderTask;
                    Size size = request.size;
                    impl.size = size;
                    impl.waitingForSurface = false;
                    // When no surface is ready yet, the holder is given the request size, for
                    // example 1920 by 1080. The request and task stay stored until a surface
                    // exists.
                    if (!impl.isSurfaceReady()) {
                        DebugLog.log("SurfaceViewImpl", "Wait for new Surface creation.");
                        impl.binding.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                        return;
                    }
                    return;
                }
            }
            case 17:
                TaskService.b((String) this.target, (TaskRequest) this.arg1, (TaskResult) this.arg2);
                return;
            case 18: {
                AtomicBoolean cancelled = (AtomicBoolean) this.target;
                SurfaceUpdaterBase updater = (SurfaceUpdater) this.arg1;
                SurfaceUpdateRequest update = (SurfaceUpdateRequest) this.arg2;
                // Fails unless called on the main thread, where the update lists are changed.
                Checks.checkState("Surface update cancellation should only occur on main thread.", Threads.isMainThread());
                // The flag is set before the update leaves both lists, so code that checks it sees
                // the cancellation even if the update is still queued elsewhere.
                cancelled.set(true);
                ((ArrayList) updater.surfaceProvider.pendingUpdates).remove(update);
                updater.activeUpdates.remove(update);
                return;
            }
            default:
                ((JobScheduler2) ((TaggedAdapter) this.target).scheduler).dispatch((ResultPayload) this.arg1, (ProviderRegistry) this.arg2);
                return;
        }
    }
}
