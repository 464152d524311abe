// Stand-in for a task on a camera provider (CameraX internals, flattened).
package unnamed;

public class ProviderTask implements Runnable {
    public final int kind;
    public final CameraProviderHolder holder;

    public ProviderTask(int kind, CameraProviderHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
    }
}
