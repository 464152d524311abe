/*
 * Runs one of many small deferred actions chosen by an integer kind, so one Runnable class can be
 * posted to executors and handlers for camera surfaces, media codec callbacks, listener
 * registries, app icon switching, hot update progress events, keyboard animation ends and other
 * callbacks. Each instance holds an untyped target and payload, and run() casts them to the types
 * its kind expects. A mismatched pair therefore fails with ClassCastException only when the
 * runnable runs, not when it is built. Some kinds post further work: kind 7 wraps a codec in a
 * CallbackTask, and kind 13 builds a kind 14 DispatchRunnable and posts it to the codec's
 * executor.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.hotupdater.HotUpdaterModule;

import expo.modules.webview.DomWebView;
import expo.modules.webview.ScrollToParam;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 through 28 have their own case, and any other value
     * falls to the default, which invokes target as a Function1 with an ArrayList payload.
     */
    public final int kind;
    /**
     * Meaning depends on kind: a task, callback, listener, executor, list or function, cast in the
     * matching case.
     */
    public final Object target;
    public final Object payload;

    /**
     * The constructor takes target first and kind second, which differs from the field order, so
     * callers must pass (target, kind, payload).
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Creates a surface for the holder with the task's config, gives it to the owner,
                // and keeps it in the task's surfaces map keyed by that holder. The
                // SurfaceCallback is built with mode 1 and the same holder.
                PendingSurfaceTask task = (PendingSurfaceTask) this.target;
                DeferrableSurfaceHolder holder = (DeferrableSurfaceHolder) this.payload;
                Surface surface = holder.createSurface(task.config, new SurfaceCallback(task, 1, holder));
                task.owner.setSurface(surface);
                task.surfaces.put(holder, surface);
                return;
            }
            case 1: {
                SurfaceTerminationTask term = (SurfaceTerminationTask) this.target;
                // The payload string is used only as the stack trace in the error log and
                // exception below.
                String trace = (String) this.payload;

                try {
                    // get() blocks the running thread until the termination future completes or
                    // fails.
                    term.terminationFuture.get();
                    // On success the shared active counter is decremented before the total is
                    // read, and both are reported. For example, with 3 active and 5 total this
                    // reports 2 and 5.
                    term.finishTermination(SurfaceTerminationTask.ACTIVE_SURFACES.decrementAndGet(),
                                           SurfaceTerminationTask.TOTAL_SURFACES.get(), "Surface terminated");
                } catch (Exception exception) {
                    DebugLog.logError("DeferrableSurface", "Unexpected surface termination for " + term + "\nStack Trace:\n" + trace);

                    // closed and useCount are read under the task's lock so the message shows them
                    // as one consistent pair. The original exception becomes the cause.
                    synchronized (term.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", term, term.closed, term.useCount), exception);
                    }
                }
                return;
            }
            case 2: {
                Callable task = (Callable) this.target;
                // The callback is the payload's target field, not the payload itself.
                RequestCallback callback = (ResolvableRequestCallback) ((WidgetServerStore) this.payload).target;

                try {
                    // The callable runs on this thread. Its value goes to complete, and a thrown
                    // exception goes to fail.
                    callback.complete(task.call());
                } catch (Exception exception) {
                    callback.fail(exception);
                }
                return;
            }
            case 3:
                DomWebView.b((ScrollToParam) this.target, (DomWebView) this.payload);
                return;
            case 4: {
                CameraSurfaceTask task = (CameraSurfaceTask) this.target;
                SurfaceRequestInfo request = (SurfaceRequestInfo) this.payload;
                // The pending count rises before any setup, so it is already counted if a later
                // step throws.
                task.pendingCount++;

                CameraSurfaceOwner owner = task.owner;
                boolean frontFacing = request.isFrontFacing;
                Size resolution = request.resolution;

                SurfaceHelper.bindTo(owner.surfaceHolder, true);
                SurfaceHelper.prepare(owner.surfaceConfig);

                // Front-facing requests build the texture from inputSurfaceId, and other requests
                // from outputSurfaceId.
                SurfaceTexture texture = new SurfaceTexture(frontFacing ? owner.inputSurfaceId : owner.outputSurfaceId);
                // The default buffer size matches the requested resolution. For example, 1920x1080
                // gives a 1920 by 1080 buffer.
                texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());

                Surface surface = new Surface(texture);
                // The callback receives the same texture and surface, which ties them to this
                // request.
                request.provideSurface(surface, task.config, new SurfaceTextureCallback(task, texture, surface));

                // Only the non-front texture gets a frame-available listener, delivered on the
                // task's handler. The front texture is only stored.
                if (frontFacing) {
                    task.frontTexture = texture;
                } else {
                    task.backTexture = texture;
                    texture.setOnFrameAvailableListener(task, task.handler);
                }
                return;
            }
            case 5: {
                // Same steps as kind 0, but for a CameraSurfaceTask, and the SurfaceCallback is
                // created with mode 2.
                CameraSurfaceTask task = (CameraSurfaceTask) this.target;
                DeferrableSurfaceHolder holder = (DeferrableSurfaceHolder) this.payload;
                Surface surface = holder.createSurface(task.config, new SurfaceCallback(task, 2, holder));
                task.owner.setSurface(surface);
                task.surfaces.put(holder, surface);
                return;
            }
            case 6: {
                CodecStateHolder codecState = (CodecStateHolder) this.target;
                CallbackToken token = (CallbackToken) this.payload;
                // Only removes the token from the codec's pending set. Nothing else is notified.
                codecState.pendingTokens.remove(token);
                return;
            }
            case 7: {
                Executor executor = (Executor) this.target;
                CodecCallback codec = (CodecCallback) this.payload;
                // requireNonNull makes a null codec fail here, rather than later inside the
                // executor.
                Objects.requireNonNull(codec);
                // The codec runs through CallbackTask mode 5 on the given executor.
                executor.execute(new CallbackTask(5, codec));
                return;
            }
            case 8: {
                CodecStateHolder codec = (CodecStateHolder) this.target;
                StateListener listener = (StateListener) this.payload;
                // Unregisters the listener from the codec's state listeners. No further state
                // events reach it through this set.
                codec.stateListeners.remove(listener);
                return;
            }
            case 9: {
                Map.Entry entry = (Map.Entry) this.target;
                ResultEvent event = (ResultEvent) this.payload;
                ((ResultListener) entry.getKey()).onResult(event);
                return;
            }
            case 10: {
                ListenerRegistry registry = (ListenerRegistry) this.target;
                ResultListener listener = (ResultListener) this.payload;
                Map listeners = registry.listeners;
                // getClass() throws NullPointerException for a null listener before the map is
                // touched.
                listener.getClass();
                listeners.remove(listener);
                return;
            }
            case 11:
                ((ResultListener) this.target).onResult((ResultEvent) this.payload);
                return;
            case 12: {
                CodecCallback callback = (CodecCallback) this.target;
                MediaCodec.CodecException exception = (MediaCodec.CodecException) this.payload;
                CodecStateHolder codec = callback.holder;
                // Codec errors act only in states mapped to indexes 1 to 6, which move the codec
                // to error code 1 with the exception's message. Indexes 0, 7 and 8 drop the error,
                // and any other index goes to throwIllegalState.
                switch (ExceptionWrapper.stateIndex(codec.state)) {
                    case 0:
                    case 7:
                    case 8:
                        return;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        codec.transitionToError(1, exception.getMessage(), exception);
                        return;
                    default:
                        Failures.throwIllegalState("Unknown state: ".concat(ResolutionFiller.stateName(codec.state)));
                        return;
                }
            }
            case 13: {
                CodecCallback callback = (CodecCallback) this.target;
                MediaFormat format = (MediaFormat) this.payload;
                boolean reset = callback.reset;
                CodecStateHolder codec = callback.holder;
                // A callback flagged as reset drops the format change after logging a warning,
                // before the state is even checked.
                if (reset) {
                    DebugLog.logWarning(codec.tag, "Receives onOutputFormatChanged after codec is reset.");
                    return;
                }
                switch (ExceptionWrapper.stateIndex(codec.state)) {
                    case 0:
                    case 7:
                    case 8:
                        return;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6: {
                        OutputFormatNotifier notifier;
                        Executor executor;
                        // notifier and executor are read as a pair under the holder's lock. The
                        // post itself happens after the lock is released.
                        synchronized (callback.holder.lock) {
                            CodecStateHolder holder = callback.holder;
                            notifier = holder.notifier;
                            executor = holder.executor;
                        }
                        try {
                            // Hands the format to kind 14 on the codec's executor. If the executor
                            // rejects it, the change is logged and not delivered.
                            executor.execute(new DispatchRunnable(notifier, 14, format));
                        } catch (RejectedExecutionException exception) {
                            DebugLog.logException(callback.holder.tag, "Unable to post to the supplied executor.", exception);
                        }
                        return;
                    }
                    default:
                        Failures.throwIllegalState("Unknown state: ".concat(ResolutionFiller.stateName(callback.holder.state)));
                        return;
                }
            }
            case 14: {
                OutputFormatNotifier notifier = (OutputFormatNotifier) this.target;
                MediaFormat format = (MediaFormat) this.payload;
                // Wraps the format in an OutputFormatEvent tagged 14 and posts it to the notifier.
                notifier.post(new OutputFormatEvent(14, format));
                return;
            }
            case 15:
                ((OutputFormatNotifier) this.target).onError((CodecError) this.payload);
                return;
            case 16: {
                IconChangeTask task = (IconChangeTask) this.target;
                Activity activity = (Activity) this.payload;
                // The icon is switched only when the app's own process reports importance 400 or
                // higher (the platform's cached level). Otherwise this logs and returns without
                // touching inProgress.
                boolean backgrounded = false;
                // When enabled is false, the process check is skipped and the app counts as not
                // backgrounded.
                if (task.enabled) {
                    Object systemService = activity.getSystemService("activity");
                    // getClass() throws NullPointerException if the activity service is missing.
                    systemService.getClass();
                    List mProcessInfos = ((ActivityManager) systemService).getRunningAppProcesses();
                    // A null process list also counts as not backgrounded.
                    if (mProcessInfos != null) {
                        Iterable appProcesses = (Iterable) mProcessInfos;
                        boolean foundPath = false;
                        // An empty list skips the loop. The first process whose name equals the
                        // package name and whose importance is at least 400 ends the scan.
                        if (!(appProcesses instanceof Collection) || !((Collection) appProcesses).isEmpty()) {
                            Iterator iterator = appProcesses.iterator();

                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }

                                Object element = iterator.next();
                                ActivityManager.RunningAppProcessInfo process = (ActivityManager.RunningAppProcessInfo) element;
                                if (PathUtilsKt.equalsNullable(process.processName, activity.getPackageName()) && process.importance >= 400) {
                                    foundPath = true;
                                    break;
                                }
                            }
                        }
                        if (foundPath) {
                            backgrounded = true;
                        }
                    }
                }
                if (!backgrounded) {
                    Log.d("ExpoAppIcon", "App did not transition to background; skipping icon change");
                    return;
                }
                Log.d("ExpoAppIcon", "App is in the background; applying icon change");
                // inProgress blocks a second run while one is applying. Each early return below
                // resets it.
                if (task.inProgress) {
                    Log.d("ExpoAppIcon", "Icon change already in progress; skipping");
                    return;
                }
                task.inProgress = true;
                String nextIconName = AppIconConfig.iconName;
                // An empty pending name means there is nothing to apply, and this returns without
                // logging.
                if (nextIconName.length() == 0) {
                    task.inProgress = false;
                    return;
                }
                PackageManager packageManager = AppIconConfig.packageManager;
                if (packageManager == null) {
                    Log.e("ExpoAppIcon", "PackageManager is null; cannot change icon.");
                    task.inProgress = false;
                    return;
                }
                PackageManager pm = packageManager;
                String iconName = nextIconName;
                ComponentName newComponent = new ComponentName(AppIconConfig.packageName, nextIconName);
                // componentExists stays false if the package lookup throws, so a lookup failure
                // skips the change the same way a missing alias does.
                boolean componentExists = false;

                try {
                    // 513: activities, including disabled ones
                    ActivityInfo[] activities = pm.getPackageInfo(AppIconConfig.packageName, 513).activities;
                    if (activities != null) {
                        ActivityInfo[] activityArray = activities;
                        int count = activities.length;

                        for (int index = 0; index < count; index++) {
                            ActivityInfo activityInfo = activityArray[index];
                            // Compares each declared activity name with the target's class name.
                            // The first match ends the scan.
                            if (PathUtilsKt.equalsNullable(activityInfo.name, newComponent.getClassName())) {
                                componentExists = true;
                                break;
                            }
                        }
                    }
                } catch (Exception exception) {
                    Log.e("ExpoAppIcon", "Error checking component existence", exception);
                }

                if (!componentExists) {
                    Log.e("ExpoAppIcon", "Component not found in the manifest: " + iconName + ". Skipping icon change.");
                    task.inProgress = false;
                    return;
                }

                // Every other alias is disabled with state 2 (COMPONENT_ENABLED_STATE_DISABLED)
                // and flag 1 (DONT_KILL_APP). A failure is logged for that alias and the loop
                // continues. The target alias itself is skipped.
                for (Object alias : (ArrayList) AppIconConfig.aliasNames) {
                    String aliasName = (String) alias;
                    if (!PathUtilsKt.equalsNullable(aliasName, iconName)) {
                        try {
                            ComponentName componentToDisable = new ComponentName(AppIconConfig.packageName, aliasName);
                            pm.setComponentEnabledSetting(componentToDisable, 2, 1);
                        } catch (Exception exception) {
                            Log.e("ExpoAppIcon", "Error disabling component: " + aliasName, exception);
                        }
                    }
                }

                // The alias list is emptied after the disabling pass, so a later run with no new
                // entries disables nothing.
                AppIconConfig.aliasNames.clear();

                try {
                    // State 1 is COMPONENT_ENABLED_STATE_ENABLED, again with DONT_KILL_APP. The
                    // finally clears inProgress whether this call succeeds or throws.
                    pm.setComponentEnabledSetting(newComponent, 1, 1);
                    Log.d("ExpoAppIcon", "Successfully changed app icon to: " + iconName);
                } catch (Exception exception) {
                    Log.e("ExpoAppIcon", "Error enabling component: " + iconName, exception);
                } finally {
                    task.inProgress = false;
                }
                return;
            }
            case 17:
                ((IntentHandler) this.target).handleIntent((Intent) this.payload);
                return;
            case 18:
                ((EditText) this.target).removeTextChangedListener((TextWatcher) this.payload);
                return;
            case 19:
                ((CancellableContinuation) this.target).resume((Dispatcher) this.payload, Unit.INSTANCE);
                return;
            case 20: {
                HotUpdaterModule module = (HotUpdaterModule) this.target;
                DownloadProgress progress = (DownloadProgress) this.payload;

                try {
                    // Builds the onProgress event for a diff artifact: the overall progress,
                    // artifactType "diff", and a details map with the counts plus one entry per
                    // file in list order.
                    WritableNativeMap params = new WritableNativeMap();
                    params.putDouble("progress", progress.progress);
                    params.putString("artifactType", "diff");

                    DiffDetails diffDetails = progress.details;
                    WritableNativeMap diffDetailsMap = new WritableNativeMap();
                    diffDetailsMap.putInt("totalFilesCount", diffDetails.totalFilesCount);
                    diffDetailsMap.putInt("completedFilesCount", diffDetails.completedFilesCount);

                    WritableNativeArray filesArray = new WritableNativeArray();
                    Iterator fileIterator = ((List) diffDetails.files).iterator();

                    while (fileIterator.hasNext()) {
                        DiffFile diffFile = (DiffFile) fileIterator.next();
                        WritableNativeMap diffFileMap = new WritableNativeMap();
                        diffFileMap.putString("path", diffFile.path);
                        diffFileMap.putString("downloadPath", diffFile.downloadPath);
                        diffFileMap.putString("status", diffFile.status);
                        diffFileMap.putDouble("progress", diffFile.progress);
                        diffFileMap.putInt("order", diffFile.order);
                        // Byte counts are optional. A null value leaves the key out instead of
                        // writing null, and a present value is stored as a double, so 1048576
                        // bytes becomes 1048576.0.
                        if (diffFile.downloadedBytes != null) {
                            diffFileMap.putDouble("downloadedBytes", diffFile.downloadedBytes.longValue());
                        }
                        if (diffFile.totalBytes != null) {
                            diffFileMap.putDouble("totalBytes", diffFile.totalBytes.longValue());
                        }
                        filesArray.pushMap(diffFileMap);
                    }

                    diffDetailsMap.putArray("files", filesArray);
                    params.putMap("details", diffDetailsMap);

                    DeviceEventManagerModule.RCTDeviceEventEmitter eventEmitter =
                            module.mReactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
                    // A missing emitter skips the event. Any Exception raised while building or
                    // emitting is caught and logged as a warning.
                    if (eventEmitter != null) {
                        eventEmitter.emit("onProgress", params);
                    }
                } catch (Exception exception) {
                    Log.w(
                            "HotUpdater",
                            "Failed to emit progress (bridge may be unavailable): " + exception.getMessage());
                }
                return;
            }
            case 21: {
                CompositeCallback callback = (CompositeCallback) this.target;
                CompositeCallback other = (CompositeCallback) this.payload;
                // The target is dispatched first, then the optional second callback. A null
                // payload means only the target runs.
                callback.dispatch();
                if (other != null) {
                    other.dispatch();
                }
                return;
            }
            case 22: {
                FutureTask2 task = (FutureTask2) this.target;
                TaskCompletionSource source = (TaskCompletionSource) this.payload;
                try {
                    // Works like kind 2, but for a TaskCompletionSource: the computed value
                    // becomes its result, and a thrown exception becomes its failure.
                    source.setResult(task.compute());
                } catch (Exception exception) {
                    source.setException(exception);
                }
                return;
            }
            case 23: {
                List listeners = (List) this.target;
                Bitmap bitmap = (Bitmap) this.payload;

                Iterator i = listeners.iterator();
                // Invokes each Function1 in list order with the same bitmap.
                for (; i.hasNext(); ((Function1) i.next()).invoke(bitmap)) ;

                return;
            }
            case 24:
                ((Function1) this.target).invoke((Drawable) this.payload);
                return;
            case 25: {
                LoadingImageSpan span = (LoadingImageSpan) this.target;
                TextView textView = (TextView) this.payload;
                int availableWidth = span.getAvailableWidth(textView);
                // The width is updated only when it changed. For example, 300 available against a
                // stored 280 sets 300.
                if (availableWidth != span.viewWidth) {
                    span.setViewWidth(availableWidth);
                }
                // A refresh runs only if no layout is already requested and the current height
                // differs from initialHeight.
                if (!span.layoutRequested && span.height != span.initialHeight) {
                    span.refreshView(textView, false);
                }
                return;
            }
            case 26: {
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.payload;
                int i = JobInfoSchedulerService.x;
                // Passing false to jobFinished tells the scheduler not to reschedule this job.
                service.jobFinished(params, false);
                return;
            }
            case 27: {
                KeyboardAnimationListener listener = (KeyboardAnimationListener) this.target;
                AnimationToken token = (AnimationToken) this.payload;
                double height = listener.getKeyboardHeight(null);
                View view = listener.view;
                EventContext eventContext = listener.eventContext;
                // Visibility and height are saved as keyboardVisible and lastHeight on both paths
                // below.
                listener.keyboardVisible = listener.isKeyboardVisible();
                listener.lastHeight = height;
                HashSet interruptedAnimations = listener.interruptedAnimations;
                // A token marked as interrupted ends quietly: duration and the current animation
                // are reset, the token is removed, and no events are sent.
                if (interruptedAnimations.contains(token)) {
                    listener.duration = 0;
                    listener.currentAnimation = null;
                    interruptedAnimations.remove(token);
                } else {
                    // Otherwise the finish hook runs, then three events go out in order: did-show
                    // or did-hide, an END transition event, and onUserDrivenAnimationEnded.
                    listener.onAnimationFinished();
                    KeyboardEvents.sendEvent(eventContext, "KeyboardController::".concat(!listener.keyboardVisible ? "keyboardDidHide" : "keyboardDidShow"), listener.createEventData(height));
                    view.getId();
                    // Progress is 1.0 when the keyboard ended visible and 0.0 when it ended
                    // hidden. The event carries the duration from before it is cleared on the next
                    // line.
                    KeyboardEvents.dispatchEvent(eventContext, new KeyboardTransitionEvent(listener.surfaceId, view.getId(), KeyboardTransitionEvent.END_EVENT, height, !listener.keyboardVisible ? 0.0 : 1.0, listener.duration, listener.focusedTag));
                    listener.duration = 0;
                    // The ended-animation event lists one tag, the view's id.
                    int[] tags = {view.getId()};
                    WritableArray tagArray = Arguments.createArray();
                    tagArray.pushInt(tags[0]);
                    WritableMap eventData = Arguments.createMap();
                    eventData.putArray("tags", tagArray);
                    KeyboardEvents.sendEvent(eventContext, "onUserDrivenAnimationEnded", eventData);
                }
                return;
            }
            case 28: {
                MultiModeAdapter adapter = (MultiModeAdapter) this.target;
                SetOwner owner = (SetOwner) this.payload;

                // A fresh set is passed, so later changes to the adapter's set do not reach the
                // owner through it. A null adapter yields an empty set.
                Set appliedSet = new HashSet<>();
                if (adapter != null) {
                    LinkedHashSet mode = (LinkedHashSet) adapter.target;
                    appliedSet.addAll(mode);
                }

                SetType set = (SetType) owner.set;
                // getClass() throws NullPointerException for a null set before accept is called.
                set.getClass();
                set.accept(appliedSet);

                return;
            }
            default:
                ((Function1) this.target).invoke((ArrayList) this.payload);
        }
    }
}
