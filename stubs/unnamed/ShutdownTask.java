// Stand-in for a camera shutdown task (CameraX internals, flattened).
package unnamed;

public class ShutdownTask implements Runnable {
    public final int kind;
    public final CameraProviderHolder holder;

    public ShutdownTask(int kind, CameraProviderHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
    }
}
