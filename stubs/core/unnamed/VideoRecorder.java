// Stand-in for CameraX video's Recorder (camera-video internals, flattened): its recording state and finalization.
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
}
