/*
 * Lets one class serve as many unrelated callback types: each constructor stores a role code in
 * kind and one collaborator in delegate, and each interface method casts delegate to the type it
 * expects and forwards to it or reads its fields. A caller may only invoke the methods that match
 * the delegate its constructor set, because any other call fails its cast. Several methods share
 * delegate types: the node-list methods all work on one MutableNodeList, the layout helpers on one
 * ItemLayoutManager, and the timing and event callbacks on one DebugConfig.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.uimanager.ComponentNameResolver;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public class MultiRoleAdapter
        implements FrameSpec,
        StreamRewinder,
        ImageDiskCacheFactory,
        ChainSource,
        Clearable,
        EventTimingListener,
        DownloadManagerRef,
        ComponentNameResolver,
        ArgumentVisitor,
        ChildLayoutHelper,
        MenuPresenterCallback,
        ResultCallback {
    // Selects the role this instance plays; some callbacks branch on it.
    public final int kind;
    /**
     * Set once by a constructor; for kind 26 from the int constructor it stays null.
     */
    public Object delegate;

    /**
     * Builds a default delegate for the role: kind 12 gets a node list with room for 16, 20 an
     * insertion-ordered set, 23 a CallbackOwner, 26 nothing, and any other code a ContainerFactory
     * container.
     */
    public MultiRoleAdapter(int i) {
        kind = i;
        switch (i) {
            case 12:
                delegate = new MutableNodeList(new HitNode[16]);
                return;
            case 20:
                delegate = new LinkedHashSet<>();
                return;
            case 23:
                {
                    // The callback is given this adapter itself, before delegate has been
                    // assigned.
                    AdapterCallback callback = new KindAdapterCallback(28, this);
                    delegate = new CallbackOwner(callback);
                    return;
                }
            case 26:
                return;
            default:
                delegate = ContainerFactory.create(16, 1);
                return;
        }
    }

    /**
     * Maps the code through CodeMapper, wraps the result in a ValueBox and uses it as the delegate
     * for kind 21.
     */
    public static MultiRoleAdapter fromCode(int i) {
        return new MultiRoleAdapter(21, ValueBox.wrap(CodeMapper.map(i)));
    }

    /**
     * Both this method and onCancel set the same TaskState to 3, so completion and cancellation
     * leave the same state.
     */
    @Override
    public void markComplete() {
        ((TaskState) delegate).state = 3;
    }

    @Override
    public void onCancel() {
        ((TaskState) delegate).state = 3;
    }

    @Override
    public int getStartAfterPadding() {
        return ((ItemLayoutManager) delegate).getPaddingLeft();
    }

    @Override
    public int getDecoratedEnd(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getRight()
                + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right
                + marginLayoutParams.rightMargin;
    }

    /**
     * Walks from the last node to the first, so removeAt never shifts a node that has not yet been
     * checked. For example, pointer counts [0, 2, 0] remove index 2 and then index 0, leaving one
     * node.
     */
    public void removeFinished(MultiStateHolder holder) {
        MutableNodeList arrayList = (MutableNodeList) delegate;
        for (int i = arrayList.size - 1; -1 < i; i--) {
            if (((HitNode) arrayList.content[i]).pointerIds.size == 0) {
                arrayList.removeAt(i);
            }
        }
    }

    /**
     * Passes the suspension marker back unchanged so the caller suspends. Any other outcome is
     * replaced with Unit, which drops the value that collect returned.
     */
    public Object runSuspend(ValueCollector collector, ContinuationImpl continuation) {
        Object outcome = ((WidgetRepository) delegate).collect(collector, continuation);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    /**
     * When the overflow menu is hidden, the menu is reported as opened only if onPreparePanel
     * accepts it. When the overflow is showing, the panel is reported as closed instead.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        ToolbarMenuHost host = (ToolbarMenuHost) delegate;
        boolean overflowShowing = host.decorToolbar.toolbar.isOverflowMenuShowing();
        Window.Callback callback = host.windowCallback;
        if (!overflowShowing) {
            if (callback.onPreparePanel(0, null, menu)) {
                callback.onMenuOpened(108, menu);
            }
        } else {
            callback.onPanelClosed(108, menu);
        }
    }

    public void updateVisibility(int visibility) {
        StateTracker tracker = (StateTracker) delegate;
        // Reports true only for the value 36; every other visibility is reported as false.
        tracker.observer.onStateChanged(tracker.owner.getKey(), visibility == 36);
    }

    /**
     * The index advances only when a node is kept, because removeAt moves the next node into the
     * current slot. Detached nodes are cancelled before they are removed, and attached ones prune
     * their own detached nodes.
     */
    public void updateAll() {
        MutableNodeList vector = (MutableNodeList) delegate;
        int i = 0;
        while (i < vector.size) {
            HitNode node = (HitNode) vector.content[i];
            if (!node.modifierNode.attached) {
                node.cancel();
                vector.removeAt(i);
            } else {
                i++;
                node.removeDetachedNodes();
            }
        }
    }

    @Override
    public void onStart() {
        ((ScopeWorker) delegate).getClass();
    }

    @Override
    public void onStop() {
    }

    /**
     * Uses a subdirectory of the app cache. Returns null when there is no cache dir, or when the
     * path is not a directory and mkdirs fails. mkdirs runs only when the directory does not
     * already exist.
     */
    @Override
    public ImageDiskCache build() {
        ConnectivityManagerFactory connectivityManagerFactory =
                (ConnectivityManagerFactory) delegate;
        File cacheDir = connectivityManagerFactory.context.getCacheDir();
        File file = cacheDir == null ? null : new File(cacheDir, "image_manager_disk_cache");
        if (file == null || !file.isDirectory() && !file.mkdirs()) {
            return null;
        }
        return new DirectoryDiskCache(file);
    }

    @Override
    public void onRelease() {
        ((BufferedRewindStream) delegate).release();
    }

    /**
     * Rewinds to the mark that the stream constructor set and returns the same stream object.
     */
    @Override
    public Object resetAndGet() {
        BufferedRewindStream stream = (BufferedRewindStream) delegate;
        stream.reset();
        return stream;
    }

    @Override
    public int getDecoratedStart(View view) {
        // The mirror of getDecoratedEnd: for example left 20, inset 4 and margin 8 give 8.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getLeft()
                - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left
                - marginLayoutParams.leftMargin;
    }

    /**
     * Closes the event in the tracker first and then reports its timing with the flag set to
     * false.
     */
    @Override
    public void onEventEnd(long eventTimeMillis, String eventName, long elapsedMillis) {
        eventName.getClass();
        DebugConfig debugConfig = (DebugConfig) delegate;
        debugConfig.eventTracker.markEnd(eventTimeMillis, eventName, elapsedMillis);
        debugConfig.reportTiming(eventName, eventTimeMillis, elapsedMillis, false);
    }

    @Override
    public void onEntryRemoved(KName name, ClassLiteral literal) {
    }

    @Override
    public void onEntryAdded(KName name, ClassRef classRef, KName entryName) {
    }

    /**
     * Returning null means no nested visitor is supplied for any argument.
     */
    @Override
    public ArgumentVisitor createCursor(ClassRef classRef, KName name) {
        return null;
    }

    @Override
    public long measureFrame(AnimVector start, AnimVector end, AnimVector velocity) {
        return ((ScopeWorker) delegate).measureFrame(start, end, velocity);
    }

    /**
     * Kind 5 shuts down a camera provider. Every other kind finalizes a video recording that ended
     * with an error.
     */
    @Override
    public void onErrorHandled(Throwable error) {
        switch (kind) {
            case 5:
                {
                    CameraProviderHolder holder = (CameraProviderHolder) delegate;
                    ProviderTask task = new ProviderTask(18, holder);
                    // Runs the task directly when already on the main thread. Otherwise it posts
                    // the task and blocks until the latch is counted down.
                    if (Threads.isMainThread()) {
                        task.run();
                    } else {
                        CountDownLatch countDownLatch = new CountDownLatch(1);
                        // Fails at once if the main-thread Handler rejects the post, instead of
                        // waiting for a latch that would never open.
                        Checks.checkState("Unable to post to main thread",
                                new Handler(Looper.getMainLooper())
                                        .post(new LatchedRunnable(task, 24, countDownLatch)));
                        try {
                            // The wait is capped at 5000 × 6 = 30000 ms, and await returns false
                            // when that time runs out.
                            if (!countDownLatch.await(5000L * 6, TimeUnit.MILLISECONDS)) {
                                throw new IllegalStateException("Timeout to wait main thread execution");
                            }
                        } catch (InterruptedException interrupted) {
                            // Rethrows an interrupt as an unchecked exception, so the caller does
                            // not have to declare InterruptedException.
                            throw new UnexpectedCallException((Throwable) interrupted);
                        }
                    }
                    CameraRuntime runtime = (CameraRuntime) holder.cameraRuntime;
                    FutureResult future;
                    if (runtime != null) {
                        runtime.getClass();
                        CameraConfigHolder config = runtime.config;
                        config.getClass();
                        // The shutdown task is queued on the runtime's executor before the state
                        // lock is taken.
                        ExecutorUtils.execute(config.executor, new ShutdownTask(5, holder));
                        CameraRuntime current = (CameraRuntime) holder.cameraRuntime;
                        current.getClass();
                        Object lock = current.lock;
                        // Under the runtime's lock, callbacks tagged "retry_token" are dropped
                        // first. Ordinal 0 moves to state 5 with an already completed future, 1
                        // throws, 2 or 3 move to state 5, cancel init and create a new shutdown
                        // future, and other ordinals reuse the existing shutdown future.
                        synchronized (lock) {
                            current.handler.removeCallbacksAndMessages("retry_token");
                            int ordinal = StateOrdinals.ordinalOf(current.initState);
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                                }
                                if (ordinal == 2 || ordinal == 3) {
                                    current.initState = 5;
                                    CameraRuntime.cancelPending(current.initFuture);
                                    current.shutdownFuture =
                                            FutureAdapter.getFuture(new ShutdownResolver(6, current));
                                }
                                future = current.shutdownFuture;
                            } else {
                                current.initState = 5;
                                future = CompletedFuture.EMPTY;
                            }
                        }
                    } else {
                        // With no runtime there is nothing to stop, so an already completed future
                        // is used.
                        future = CompletedFuture.EMPTY;
                    }
                    future.getClass();
                    // Clears the pending init, stores the shutdown future and empties the camera
                    // maps under the holder's lock. The context is cleared afterwards, outside the
                    // lock.
                    synchronized (holder.lock) {
                        holder.pendingInit = null;
                        holder.shutdown = future;
                        ((HashMap) holder.cameraInfos).clear();
                        ((HashSet) holder.boundCameras).clear();
                    }
                    holder.setContext(null, null);
                    return;
                }
            default:
                {
                    VideoRecorder recorder = (VideoRecorder) delegate;
                    // Requires an active recording. It finalizes with code 8 when there is no
                    // source encoder and with code 6 otherwise.
                    Checks.checkState("In-progress recording shouldn't be null",
                            recorder.inProgressRecording != null);
                    recorder.inProgressRecording.getClass();
                    DebugLog.debug("Recorder", "Encodings end with error: " + error);
                    recorder.finalizeRecording(recorder.sourceEncoder == null ? 8 : 6, error);
                    return;
                }
        }
    }

    @Override
    public View getChildAt(int i) {
        return ((ItemLayoutManager) delegate).getChildAt(i);
    }

    /**
     * Supplies a collector only for an argument named "b"; every other name gets null.
     */
    @Override
    public ArrayVisitor getTransformer(KName name) {
        if ("b".equals(name.asString())) {
            return new ArrayElementCollector(this, 2);
        }
        return null;
    }

    @Override
    public int getEndAfterPadding() {
        // Width minus right padding; for example width 500 and padding 16 give 484.
        ItemLayoutManager manager = (ItemLayoutManager) delegate;
        return manager.width - manager.getPaddingRight();
    }

    /**
     * Absolute positions are returned unchanged. Any other position is wrapped with the provider's
     * value negated, so a value of 10 becomes an offset of -10.
     */
    public Position wrapWith(Position position) {
        if (position instanceof AbsolutePosition) {
            return position;
        }
        return new RelativePosition(-((PositionProvider) delegate).getValue(), position);
    }

    @Override
    public void onEntryUpdated(KName name, Object value) {
    }

    /**
     * The key must be an EntryKey and the value a non-null EntryValue; the value is stored under
     * entryKey.key.
     */
    @Override
    public void putValue(Serializable serializable, Object obj) {
        EntryKey entryKey = (EntryKey) serializable;
        EntryValue value = (EntryValue) obj;
        value.getClass();
        EntryStore.put((EntryStore) delegate, value, entryKey.key);
    }

    @Override
    public AnimVector transformFrame(AnimVector start, AnimVector end, AnimVector velocity) {
        return ((ScopeWorker) delegate).transformFrame(start, end, velocity);
    }

    @Override
    public AnimVector transformFrameAt(long time, AnimVector start, AnimVector end, AnimVector velocity) {
        return ((ScopeWorker) delegate).transformFrameAt(time, start, end, velocity);
    }

    @Override
    public AnimVector transformFrameOut(long time, AnimVector start, AnimVector end, AnimVector velocity) {
        return ((ScopeWorker) delegate).transformFrameOut(time, start, end, velocity);
    }

    /**
     * Resumes the continuation with null, so the exception itself is not passed on.
     */
    @Override
    public void onFailure(Exception exception) {
        ((ResumableContinuation) delegate).resumeWith(null);
    }

    /**
     * Kind 5 ignores the result. Other kinds finalize the recording with the error code and error
     * already stored on the recorder.
     */
    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 5:
                {
                    Void unused = (Void) result;
                    return;
                }
            default:
                {
                    List results = (List) result;
                    DebugLog.debug("Recorder", "Encodings end successfully.");
                    VideoRecorder recorder = (VideoRecorder) delegate;
                    recorder.finalizeRecording(recorder.pendingErrorCode, recorder.pendingError);
                    return;
                }
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        // Returning false leaves the item selection unhandled here.
        return false;
    }

    /**
     * Returns an empty array and logs a warning when the instance has no names. Otherwise it
     * copies the set into a new array.
     */
    @Override
    public String[] getComponentNames() {
        HashSet names = ((ReactInstance) delegate).d.v();
        if (names.isEmpty()) {
            int i = ReactInstance.h;
            Log2.warn("ReactInstance", "No ViewManager names found");
            return new String[0];
        }
        return (String[]) names.toArray(new String[0]);
    }

    /**
     * Drops the event from the pending set and reports the failure. It then clears the entry while
     * holding the lock that all DebugConfig instances share.
     */
    @Override
    public void onModuleEvent(int code, String eventName, String message) {
        eventName.getClass();
        message.getClass();
        DebugConfig debugConfig = (DebugConfig) delegate;
        EventTracker eventTracker = debugConfig.eventTracker;
        eventTracker.getClass();
        eventTracker.pendingEvents.remove(eventName);
        debugConfig.getReporter().reportFailure(code, eventName, message);
        synchronized (DebugConfig.LOCK) {
            DebugConfig.clearEntry(debugConfig, eventName, null, 6);
        }
    }

    /**
     * Every attribute key and value must be a String, because each one is cast before it is copied
     * into the map. Timing is reported only for a positive time, with start 0 and the flag set to
     * true; for example 0 ms emits the event but reports no timing.
     */
    @Override
    public void reportEvent(String eventName, long timeMillis, LinkedHashMap attributes) {
        DebugConfig debugConfig = (DebugConfig) delegate;
        eventName.getClass();
        WritableMap map = Arguments.createMap();
        for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
            map.putString((String) entry.getKey(), (String) entry.getValue());
        }
        debugConfig.emitEvent(eventName, map, timeMillis);
        if (timeMillis > 0) {
            debugConfig.reportTiming(eventName, 0L, timeMillis, true);
        }
    }

    /**
     * Follows the same steps as onModuleEvent, except that it passes the start time, end time and
     * message to reportSuccess on the reporter.
     */
    @Override
    public void reportError(String eventName, long startMillis, long endMillis, String message) {
        eventName.getClass();
        message.getClass();
        DebugConfig debugConfig = (DebugConfig) delegate;
        EventTracker eventTracker = debugConfig.eventTracker;
        eventTracker.getClass();
        eventTracker.pendingEvents.remove(eventName);
        debugConfig.getReporter().reportSuccess(eventName, startMillis, endMillis, message);
        synchronized (DebugConfig.LOCK) {
            DebugConfig.clearEntry(debugConfig, eventName, null, 6);
        }
    }

    /**
     * Kind 2 wraps the context so that build can locate its cache directory.
     */
    public MultiRoleAdapter(Context context) {
        this.kind = 2;
        ConnectivityManagerFactory connectivityManagerFactory =
                new ConnectivityManagerFactory(context);
        this.delegate = connectivityManagerFactory;
    }

    /**
     * Kind 27 uses a vector-bound spec when a vector is given and a scalar spec when it is null.
     */
    public MultiRoleAdapter(float f, AnimVector vector) {
        this.kind = 27;
        ValueAnimationSpec spec = vector != null ? new VectorBoundSpec(f, vector) : new ScalarSpec(f);
        this.delegate = new ScopeWorker(spec);
    }

    /**
     * Kind 1 marks the start with a limit of 5242880 bytes (5 × 1024 × 1024), and resetAndGet
     * rewinds to that mark.
     */
    public MultiRoleAdapter(InputStream inputStream, BufferPool bufferPool) {
        this.kind = 1;
        BufferedRewindStream stream = new BufferedRewindStream(inputStream, bufferPool);
        this.delegate = stream;
        stream.mark(5242880);
    }

    /**
     * The caller must pair the kind with a delegate of the type the methods it will call expect.
     */
    public MultiRoleAdapter(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Rejects a null class at once instead of on a later call.
     */
    public MultiRoleAdapter(Class cls) {
        this.kind = 13;
        cls.getClass();
        this.delegate = cls;
    }

    /**
     * The coefficient scales with density; for example density 2 gives 2 × 386.0878 × 160 × 0.84 ≈
     * 103780.4.
     */
    public MultiRoleAdapter(DensityProvider densityProvider) {
        this.kind = 22;
        float friction = FlingDefaults.friction;
        FlingConfig flingConfig = new FlingConfig(0);
        flingConfig.friction = friction;
        float density = densityProvider.getDensity();
        float inflection = SplineDefaults.inflection;
        flingConfig.physicalCoefficient = density * 386.0878f * 160.0f * 0.84f;
        this.delegate = flingConfig;
    }

    public MultiRoleAdapter(NamedThreadFactory threadFactory) {
        this.kind = 24;
        // With no core threads, no thread limit and a SynchronousQueue that holds no tasks, each
        // task reuses an idle thread or starts a new one. Threads idle for 60 s are reclaimed.
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), threadFactory);
    }

    /**
     * Returns true if any node handled the dispatch and false for an empty list. The node call is
     * evaluated before "|| dispatched", so every node still receives the changes after an earlier
     * node returns true.
     */
    public boolean dispatchToAll(PointerChanges changes, ParentCoordinates coordinates, MultiStateHolder multiStateHolder, boolean inBounds) {
        MutableNodeList vector = (MutableNodeList) delegate;
        int count = vector.size;
        if (count > 0) {
            Object[] nodes = vector.content;
            boolean dispatched = false;
            int index = 0;
            do {
                if (((HitNode) nodes[index]).dispatchToAll(changes, coordinates, multiStateHolder, inBounds) || dispatched) {
                    dispatched = true;
                }
                index++;
            } while (index < count);
            return dispatched;
        }
        return false;
    }
}
