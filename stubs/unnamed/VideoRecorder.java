// Stand-in for CameraX video's Recorder (camera-video internals, flattened): its recording state, encoder setup and finalization.
package unnamed;

public class VideoRecorder {
    public static final RuntimeException PENDING_FAILURE = new RuntimeException("The video frame producer became inactive before any data was received.");
    public static final long RETRY_DELAY_MS = 1000L;
    public Object inProgressRecording;
    public Object sourceEncoder;
    public int pendingErrorCode;
    public Throwable pendingError;
    public int finalizedCode = -1;
    public java.util.concurrent.Future releaseFuture;
    public CodecStateHolder activeEncoder;
    public Object encoderSession;
    public Object pendingState;
    public int refreshes;

    public static void releaseEncoder(CodecStateHolder encoder) {
    }

    public void updatePendingState(Object state) {
        pendingState = state;
    }

    public void refresh(boolean force) {
        refreshes++;
    }

    public void finalizeRecording(int errorCode, Throwable error) {
        finalizedCode = errorCode;
        pendingError = error;
        inProgressRecording = null;
    }
    /** A value others observe, such as the encoder's input info. */
    public static final class Observable {
        private volatile Object value;

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }

    /** The recording statistics at one moment. */
    public static final class Stats {
        public final long durationNanos;
        public final RecorderState state;

        public Stats(long durationNanos, RecorderState state) {
            this.durationNanos = durationNanos;
            this.state = state;
        }
    }

    public final Object lock = new Object();
    /**
     * Runs each task at once on the calling thread, unlike CameraX's Recorder, which queues its
     * work on a sequential executor backed by a background executor.
     */
    public final java.util.concurrent.Executor executor = Runnable::run;
    public final Observable encoderInfo = new Observable();
    public Object currentSetup;
    public EncoderWrapper videoEncoder;
    public android.view.Surface surface;
    public android.view.Surface activeSurface;
    public RecorderState state = RecorderState.CONFIGURING;
    public int streamId = -1;
    public Object runningRecording;
    public int sourceState;
    public RecordingHandle pendingRecording;
    public RecordingHandle activeRecording;
    public boolean needsStatusUpdate;
    public long recordingStartNanos;

    public void setState(RecorderState state) {
        this.state = state;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public void updateSurface(android.view.Surface surface) {
        activeSurface = surface;
    }

    /** Once the pending recording is gone, a pending state falls back to idling. */
    public void onPendingCleared() {
        if (state == RecorderState.PENDING_RECORDING || state == RecorderState.PENDING_PAUSED) {
            state = RecorderState.IDLING;
        }
    }

    /** Takes the pending recording out of the pending slot. */
    public RecordingHandle takePending(RecorderState fromState) {
        RecordingHandle pending = pendingRecording;
        pendingRecording = null;
        onPendingCleared();
        return pending;
    }

    /** Makes recording the active one. */
    public void setupRecording(RecordingHandle recording, boolean persistent) {
        activeRecording = recording;
        recordingStartNanos = System.nanoTime();
        state = RecorderState.RECORDING;
    }

    /** Starts a pending recording, paused at once when pauseAfterStart is set. */
    public void startPending(RecordingHandle recording, boolean pauseAfterStart) {
        setupRecording(recording, false);
        if (videoEncoder != null) {
            videoEncoder.start();
            if (pauseAfterStart) {
                videoEncoder.pause();
            }
        }
        if (pauseAfterStart) {
            state = RecorderState.PAUSED;
        }
    }

    public Stats currentStats() {
        long duration = activeRecording == null ? 0L : System.nanoTime() - recordingStartNanos;
        return new Stats(duration, state);
    }

    /** Ends recording with errorCode and error, telling it a last status. */
    public void finalizeRecording(RecordingHandle recording, int errorCode, Throwable error) {
        if (activeRecording == recording) {
            activeRecording = null;
        }
        finalizeRecording(errorCode, error);
        recording.notifyEvent(new StatusEvent(recording.options, currentStats()), true);
    }
}
