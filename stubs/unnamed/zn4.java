// Stand-in for Fresco's job scheduler runnables (obfuscated name zn4): kind 0 runs the job, kind 1 hands it to the executor.
package unnamed;

import android.os.SystemClock;

public final class zn4 implements Runnable {
    public final ThrottledTaskScheduler scheduler;
    public final int kind;

    public zn4(ThrottledTaskScheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void run() {
        ThrottledTaskScheduler s = scheduler;
        if (kind != 0) {
            s.executor.execute(s.immediateRunnable);
            return;
        }
        ip2 request;
        int flags;
        synchronized (s) {
            request = s.pendingRequest;
            flags = s.pendingFlags;
            s.pendingRequest = null;
            s.pendingFlags = 0;
            s.state = 3;
            s.lastRunTime = SystemClock.uptimeMillis();
        }
        try {
            if (ThrottledTaskScheduler.canSchedule(request, flags)) {
                s.listener.run(request, flags);
            }
        } finally {
            ip2.d(request);
            s.onRunComplete();
        }
    }
}
