/*
 * Reports a surface event to a consumer: kind 0 sends code 2, kind 1 sends 3 and any other kind
 * sends 4, each with the same surface.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceEventTask implements Runnable {
    public final int kind;
    public final SurfaceConsumer consumer;
    public final Surface surface;

    public SurfaceEventTask(SurfaceConsumer surfaceConsumer, Surface surface, int i) {
        this.kind = i;
        this.consumer = surfaceConsumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Surface surface = this.surface;
        SurfaceConsumer surfaceConsumer = this.consumer;
        // Each run builds a new SurfaceEvent, so running the task twice delivers two separate
        // events.
        switch (i) {
            case 0:
                surfaceConsumer.accept(new SurfaceEvent(2, surface));
                return;
            case 1:
                surfaceConsumer.accept(new SurfaceEvent(3, surface));
                return;
            default:
                surfaceConsumer.accept(new SurfaceEvent(4, surface));
                return;
        }
    }
}
