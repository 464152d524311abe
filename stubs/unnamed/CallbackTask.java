// Stand-in for CameraX internals: CallbackTask (a deferred call on a codec callback or a setup callback, picked by kind).
package unnamed;

public class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {}
}
