// Stand-in for CameraX (camera-core/camera-video) internals: CodecStateHolder.
package unnamed;

public class CodecStateHolder {
    public java.util.concurrent.Executor executor;
    public Object lock;
    public OutputFormatNotifier notifier;
    public java.util.Set pending = new java.util.HashSet();
    public java.util.Set pendingTokens;
    public Object state;
    public java.util.Set stateListeners;
    public String tag;
    public Object get() { return null; }
    public void onError(int p0, java.lang.String p1, java.lang.Throwable p2) {}
    public void reportError(int p0, java.lang.String p1, Object p2) {}
    public void transitionToError(int p0, java.lang.String p1, android.media.MediaCodec.CodecException p2) {}
}
