/*
 * Runs a refresh on a RefreshScheduler. Mode 0 clears pendingRefresh before refreshing, and any
 * other mode refreshes without touching it.
 */
package unnamed;

public final class TaskRunner implements Runnable {
    public final int mode;
    public final RefreshScheduler target;

    public TaskRunner(RefreshScheduler scheduler, int i) {
        this.mode = i;
        this.target = scheduler;
    }

    @Override
    public final void run() {
        int i = this.mode;
        RefreshScheduler scheduler = this.target;
        switch (i) {
            case 0:
                scheduler.pendingRefresh = null;
                scheduler.refresh();
                return;
            default:
                scheduler.refresh();
                return;
        }
    }
}
