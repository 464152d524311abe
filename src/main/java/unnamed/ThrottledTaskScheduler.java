/*
 * Throttles runs of a task so that a scheduled run starts no sooner than 100 ms after lastRunTime.
 * offerRequest stores the latest request and flags, and onRequest starts a run when the state
 * allows it. onRunComplete either schedules one more run or returns to state 1. State changes
 * happen under the instance lock, and the runnable is posted after the lock is released.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ThrottledTaskScheduler {
    public final Executor executor;
    public final ao4 listener;
    public final zn4 immediateRunnable;
    public final zn4 delayedRunnable;
    public ip2 pendingRequest;
    public int pendingFlags;
    /**
     * Takes the values 1, 2 and 4 here; onRunComplete reschedules only from 4.
     */
    public int state;
    public long lastScheduledTime;
    public long lastRunTime;

    public ThrottledTaskScheduler(Executor executor, ao4 listener) {
        this.executor = executor;
        this.listener = listener;
        zn4 immediate = new zn4(this, 0);
        this.immediateRunnable = immediate;
        zn4 delayed = new zn4(this, 1);
        this.delayedRunnable = delayed;
        this.pendingRequest = null;
        this.pendingFlags = 0;
        this.state = 1;
        this.lastScheduledTime = 0L;
        this.lastRunTime = 0L;
    }

    public static boolean canSchedule(ip2 request, int flags) {
        // A request qualifies when flag bit 1 or bit 4 is set, or when ip2.C accepts the request.
        if ((flags & 1) != 1 && (flags & 4) != 4 && !ip2.C(request)) {
            return false;
        }
        return true;
    }

    public final void postWithDelay(long delay) {
        Runnable runnable = this.delayedRunnable;
        // Positive delays go to a shared single-thread scheduled executor that is created on first
        // use; zero or negative delays run the runnable on the calling thread.
        if (delay > 0) {
            if (fmc.a == null) {
                fmc.a = Executors.newSingleThreadScheduledExecutor();
            }
            fmc.a.schedule(runnable, delay, TimeUnit.MILLISECONDS);
            return;
        }
        runnable.run();
    }

    public final void onRunComplete() {
        boolean scheduleNow;
        long delaySchedule;
        long now = SystemClock.uptimeMillis();
        synchronized (this) {
            int currentState = this.state;
            if (currentState == 4) {
                // Example: lastRunTime 1000 and now 1040 give 1100, so the run is posted 60 ms
                // later; once 100 ms have passed, the delay is not positive and the run starts at
                // once.
                delaySchedule = Math.max(this.lastRunTime + 100, now);
                this.lastScheduledTime = now;
                this.state = 2;
                scheduleNow = true;
            } else {
                scheduleNow = false;
                delaySchedule = 0;
                this.state = 1;
            }
        }
        if (scheduleNow) {
            postWithDelay(delaySchedule - now);
        }
    }

    public final void onRequest() {
        long delaySchedule;
        boolean scheduleNow;
        long now = SystemClock.uptimeMillis();
        synchronized (this) {
            if (!canSchedule(this.pendingRequest, this.pendingFlags)) {
                return;
            }
            int stateIndex = ImmutableList.ordinal(this.state);
            // Only ordinal 0 schedules a run; ordinal 2 sets state 4 so another run follows, and
            // any other ordinal leaves the state unchanged.
            if (stateIndex != 0) {
                if (stateIndex == 2) {
                    this.state = 4;
                }
                scheduleNow = false;
                delaySchedule = 0;
            } else {
                delaySchedule = Math.max(this.lastRunTime + 100, now);
                this.lastScheduledTime = now;
                this.state = 2;
                scheduleNow = true;
            }
        }
        if (scheduleNow) {
            postWithDelay(delaySchedule - now);
        }
    }

    public final boolean offerRequest(ip2 request, int flags) {
        if (!canSchedule(request, flags)) {
            return false;
        }
        ip2 previous;
        synchronized (this) {
            previous = this.pendingRequest;
            this.pendingRequest = ip2.c(request);
            this.pendingFlags = flags;
        }
        // The previous request is handed to ip2.d outside the lock, after it has been replaced.
        ip2.d(previous);
        return true;
    }
}
