/*
 * Wraps one delegate object and implements many unrelated callback interfaces over it. The
 * constructor that was used fixes the delegate's type, and each method casts delegate to the type
 * it needs. Calling a method on an instance built for another role therefore throws
 * ClassCastException. Some methods keep state in the delegate across calls, such as the track map
 * or the task, while others only forward, log or return constants.
 */
package unnamed;

import android.os.Build;
import android.os.StatFs;
import android.util.Log;
import android.view.MenuItem;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.cynovia.MainActivity;

public final class CompositeHandler implements DisposableBinder, DataEncoder, Callback, ChainSource, MenuItemClickListener, SuccessCallback, ErrorHandler, EntryListener, ClassLoaderHolder, StorageProvider, LifecycleAware {
    public static CompositeHandler INSTANCE;
    public final Object delegate;

    // The type of the delegate depends on the role this instance is created for.
    public CompositeHandler(int kind) {
        switch (kind) {
            case 4:
                // An access-ordered map with initial capacity 0 and load factor 0.75. Each get
                // moves its entry to the end, so iteration runs from least to most recently used.
                delegate = new LinkedHashMap<>(0, 0.75F, true);
                return;
            case 10:
                delegate = new TrackStore(null);
                return;
            case 17: {
                QuirkSet quirks = CameraDeviceQuirks.quirks;
                delegate = (ExtraCroppingQuirk) CameraDeviceQuirks.all().get(ExtraCroppingQuirk.class);
                return;
            }
            case 24:
                delegate = new SimpleTask();
                return;
            default:
                // Every kind not listed above gets an ObjectVector that starts with 16 empty
                // element slots.
                delegate = new ObjectVector(new VectorElement[16]);
                return;
        }
    }

    public CompositeHandler(Object obj) {
        this.delegate = obj;
    }

    public CompositeHandler(FileOutputOptionsWrapper outputOptions) {
        outputOptions.getClass();
        this.delegate = outputOptions;
    }

    public CompositeHandler(QuirkSet quirks) {
        this.delegate = (IncorrectJpegMetadataQuirk) quirks.get(IncorrectJpegMetadataQuirk.class);
    }

    public CompositeHandler(MainActivity mainActivity) {
        // API 31 and later use SplashScreenImpl, and older versions use SplashScreenLegacy.
        // install runs before the helper is stored.
        SplashScreenLegacy splashScreenHost = 31 <= Build.VERSION.SDK_INT ? new SplashScreenImpl(mainActivity) : new SplashScreenLegacy(mainActivity);
        splashScreenHost.install();
        this.delegate = splashScreenHost;
    }

    public CompositeHandler(Stage stage, Source source, Sink sink) {
        this.delegate = source;
    }

    public CompositeHandler(ValueSource valueSource, MetadataSource metadataSource) {
        this.delegate = valueSource;
    }

    public CompositeHandler(LifecycleHolder holder) {
        HostLifecycle lifecycle = holder.getLifecycle();
        this.delegate = lifecycle;
    }

    /**
     * Wraps the listener twice, as ReactFlowCollector kinds 7 and 8, and checks that the result
     * has arity 2. If a completion is already set, the new listener is combined with it through
     * CompletionChain kind 5 instead of replacing it.
     */
    public void addCompletionListener(Function1 completionListener) {
        ReactFlowCollector wrapped = new ReactFlowCollector(7, completionListener);
        Function2 listener = new ReactFlowCollector(8, wrapped);
        CompletionHolder sink = (CompletionHolder) this.delegate;
        FunctionArity.check(2, listener);
        Function2 previous = sink.completion;
        sink.completion = previous != null ? new CompletionChain(previous, 5, listener) : listener;
    }

    @Override
    public Callback createCursor(Value value, KName key) {
        return null;
    }

    @Override
    public Holder get(int i) {
        return (Holder) this.delegate;
    }

    /**
     * Only the names d1 and d2 get a transformer, bound to this handler with slot 0 or 1. Every
     * other name returns null.
     */
    @Override
    public Transformer getTransformer(KName key) {
        String name = key.getName();
        if ("d1".equals(name)) {
            return new KeyedTransformer(this, 0);
        }
        if ("d2".equals(name)) {
            return new KeyedTransformer(this, 1);
        }
        return null;
    }

    /**
     * Completion and cancellation both set the job state to 3, so the two paths end in the same
     * state.
     */
    @Override
    public void markComplete() {
        ((CancellableJob) this.delegate).state = 3;
    }

    @Override
    public void onCancel() {
        ((CancellableJob) this.delegate).state = 3;
    }

    @Override
    public void onEntryAdded(KName key, Value table, KName column) {
    }

    @Override
    public void onEntryRemoved(KName key, Holder2 column) {
    }

    /**
     * Applies one metadata key to the header. The key k maps an integer code to a Category and
     * falls back to UNKNOWN for unknown codes, mv stores an int array, xs stores a non-empty
     * label, and xi stores an index. A value of the wrong type, an empty label or an unrecognized
     * key leaves the header unchanged.
     */
    @Override
    public void onEntryUpdated(KName key, Object value) {
        MetadataHeader config = (MetadataHeader) this.delegate;
        String name = key.getName();
        if ("k".equals(name)) {
            if (value instanceof Integer) {
                Integer code = (Integer) value;
                Category.INSTANCE.getClass();
                Category category = (Category) Category.LOOKUP.get(code);
                config.category = category == null ? Category.UNKNOWN : category;
            }
        } else if ("mv".equals(name)) {
            if (value instanceof int[]) {
                config.values = (int[]) value;
            }
        } else if ("xs".equals(name)) {
            if (value instanceof String) {
                String label = (String) value;
                if (!label.isEmpty()) {
                    config.label = label;
                }
            }
        } else if ("xi".equals(name)) {
            if (value instanceof Integer) {
                config.index = (Integer) value;
            }
        } else {
            "pn".equals(name);
        }
    }

    /**
     * Registers the observer only while the lifecycle state is above DESTROYED and returns a
     * handle tied to that observer. On an already destroyed lifecycle it logs an error and returns
     * null.
     */
    @Override
    public Disposer bindDisposeOnDestroy(ComposeHost host) {
        HostLifecycle lifecycle = (HostLifecycle) this.delegate;
        if (lifecycle.currentState.compareTo(LifecycleState.DESTROYED) > 0) {
            DisposeAction observer = new DisposeAction(1, host);
            lifecycle.addObserver(observer);
            return new DisposeHandle(lifecycle, 14, observer);
        }
        ErrorLogger.error("Cannot configure ", host, " to disposeComposition at Lifecycle ON_DESTROY: ", lifecycle, "is already destroyed");
        return null;
    }

    /**
     * Reads the free bytes on the file system that holds the output file's parent directory. Any
     * RuntimeException, such as a file with no parent, is logged and returned as Long.MAX_VALUE,
     * so a failed check reads as unlimited space.
     */
    public long availableStorageBytes() {
        FileOutputOptionsWrapper fileOutputOptionsWrapper = (FileOutputOptionsWrapper) this.delegate;
        try {
            if (!(fileOutputOptionsWrapper instanceof FileOutputOptionsWrapper)) {
                throw new AssertionError("Unknown OutputOptions: " + fileOutputOptionsWrapper);
            }
            File parentFile = fileOutputOptionsWrapper.options.file.getParentFile();
            parentFile.getClass();
            String path = parentFile.getPath();
            path.getClass();
            return new StatFs(path).getAvailableBytes();
        } catch (RuntimeException e) {
            DebugLog.warn("OutputStorageImpl", "Fail to access the available bytes.", e);
            return Long.MAX_VALUE;
        }
    }

    /**
     * The delegate map carries state between calls. A track with stored state reuses its position,
     * active flag and converted offset, while a new track takes its start and duration and starts
     * inactive. Enabled tracks are then stored and disabled ones removed. For example, a track
     * that is enabled in one call and disabled in the next uses its stored state in that second
     * call, then starts fresh in the third.
     */
    public MultiStateHolder buildTrackStates(ImageLoadCallback reader, PositionConverter positionConverter) {
        TrackStore prevSnapshotMap = (TrackStore) this.delegate;
        List<TrackInput> tracks = (List) reader.tracks;
        TrackStore snapshotMap = new TrackStore(tracks.size());
        for (TrackInput track : tracks) {
            long id = track.id;
            TrackState prev = (TrackState) prevSnapshotMap.get(id);
            long currentTime;
            long duration;
            boolean playing;
            if (prev == null) {
                duration = track.start;
                currentTime = track.duration;
                playing = false;
            } else {
                duration = prev.position;
                playing = prev.active;
                currentTime = positionConverter.convert(prev.offset);
            }
            snapshotMap.put(track.id, new TrackSnapshot(track.id, track.start, track.duration, track.enabled, track.volume, duration, currentTime, playing, track.speed, track.pitch, track.loop, track.tag));
            if (track.enabled) {
                prevSnapshotMap.put(track.id, new TrackState(track.start, track.end, track.enabled));
            } else {
                prevSnapshotMap.remove(track.id);
            }
        }
        return new MultiStateHolder(snapshotMap, reader);
    }

    /**
     * Only the first call takes effect. Under the task lock it marks the task complete, stores the
     * error, wakes the threads waiting on the lock and dispatches completion. A later call finds
     * the task complete and calls Checks.fail outside the lock.
     */
    public void setException(Exception exception) {
        SimpleTask task = (SimpleTask) this.delegate;
        synchronized (task.lock) {
            if (!task.complete) {
                task.complete = true;
                task.exception = exception;
                task.lock.notifyAll();
                task.dispatchCompletion();
                return;
            }
        }
        Checks.fail("Cannot set the error on a completed task.");
    }

    /**
     * Copies the stream into the file through a 64 KiB buffer borrowed from the pool, and the
     * finally block always returns that buffer. It returns true only if every read and write and
     * the close succeed. An IOException is logged at debug level 3 when that level is loggable and
     * gives false. The input stream is not closed here.
     */
    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        InputStream is = (InputStream) data;
        BufferPool byteArrayPool = (BufferPool) this.delegate;
        byte[] bytes = (byte[]) byteArrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int amountRead;
            while ((amountRead = is.read(bytes)) != -1) {
                os.write(bytes, 0, amountRead);
            }
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                    // already closed or failed; nothing more to do
                }
            }
            byteArrayPool.put(bytes);
        }
        return success;
    }

    @Override
    public void onRelease() {
        ((CoroutineSink) this.delegate).resumeWith(null);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onSuccess(Object obj) {
        Void ignored = (Void) obj;
        DebugLog.log("Recorder", String.format("Released audio source successfully: 0x%x", Integer.valueOf(((RecorderAudioSource) this.delegate).hashCode())));
    }

    @Override
    public void onFailure(Throwable t) {
        DebugLog.log("Recorder", String.format("An error occurred while attempting to release audio source: 0x%x", Integer.valueOf(((RecorderAudioSource) this.delegate).hashCode())));
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return ((MenuHolder) this.delegate).callback.onMenuItemSelected(0, menuItem);
    }

    /**
     * Loads the class with initialize set to false, so its static initializer does not run here.
     * It returns a kind 4 adapter only when the class exists and ClassDescriber produces a
     * descriptor for it, and null otherwise.
     */
    public MultiRoleAdapter loadClassOrNull(String className) {
        ClassLoader loader = (ClassLoader) this.delegate;
        className.getClass();
        Class loaded = null;
        try {
            loaded = Class.forName(className, false, loader);
        } catch (ClassNotFoundException e) {
            // class is not available; fall through to null
        }
        if (loaded != null) {
            ClassDescriptor descriptor = ClassDescriber.describe(loaded);
            if (descriptor != null) {
                return new MultiRoleAdapter(4, descriptor);
            }
        }
        return null;
    }
}
