/*
 * Runnable that performs one of several unrelated deferred actions on a stored target object,
 * picked by the int kind given at construction. The target's real type must match the kind, or the
 * cast throws ClassCastException. The branches cover reporting a fully drawn activity, draining a
 * job runner's queue with optional timing logs, rebuilding a toolbar menu, force-releasing a timed
 * wake lock, and failing or completing pending work.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

public final class DispatchRunnable2 implements Runnable {

    public final Object target;
    public final int kind;

    public DispatchRunnable2(int kind, Object event) {
        this.kind = kind;
        this.target = event;
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // reportFullyDrawn can throw, so the failure is logged and swallowed so that the
            // posting thread keeps running.
            case 0 -> {
                try {
                    ((Activity) target).reportFullyDrawn();
                } catch (Throwable source) {
                    Log.e("StartupMetrics", "reportFullyDrawn() failed", source);
                }
            }
            case 1 -> {
                ((ScheduledWork) target).execute();
            }
            // Drains jobs until nextJob returns null. Only the fetch happens under the runner's
            // monitor, so each job runs without holding that lock.
            case 2 -> {
                while (true) {
                    JobRunner runner = (JobRunner) target;
                    Job job;
                    synchronized (runner) {
                        job = runner.nextJob();
                    }
                    if (job == null) {
                        return;
                    }

                    JobQueue queue = job.queue;
                    queue.getClass();
                    JobRunner owner = (JobRunner) target;
                    // Timing happens only when FINE logging is on. Otherwise startNanos stays -1
                    // and is never read, because both log calls check the same flag.
                    boolean loggable = JobRunner.logger.isLoggable(Level.FINE);
                    long startNanos;
                    if (loggable) {
                        startNanos = System.nanoTime();
                        JobLogging.log(job, queue, "starting");
                    } else {
                        startNanos = -1L;
                    }

                    try {
                        JobRunner.runJob(owner, job);
                    } catch (Throwable failure) {
                        try {
                            // hand the loop over to another thread before rethrowing
                            ((ThreadPoolExecutor) owner.backend.executor).execute(this);
                            throw failure;
                        } finally {
                            if (loggable) {
                                JobLogging.log(job, queue, "failed a run in " + JobLogging.formatDuration(System.nanoTime() - startNanos));
                            }

                        }
                    }

                    if (loggable) {
                        JobLogging.log(job, queue, "finished run in " + JobLogging.formatDuration(System.nanoTime() - startNanos));
                    }
                }
            }
            case 3 -> {
                // Clicking the end icon programmatically and then calling
                // jumpDrawablesToCurrentState makes its drawable skip the state-change animation.
                View endIcon = ((TextInputLayout) target).l0.p0;
                endIcon.performClick();
                endIcon.jumpDrawablesToCurrentState();
            }
            case 4 -> {
                ((Toolbar) target).u();
            }
            case 5 -> {
                Window.Callback callback = ((MenuHostBar) target).windowCallback;
                Menu menu = ((MenuHostBar) target).obtainMenu();
                // When the menu batches its updates, item refreshes are paused so that clearing
                // and refilling it does not refresh each item one by one. The finally block
                // resumes them even if a callback throws.
                BatchingMenu batchingMenu = menu instanceof BatchingMenu ? (BatchingMenu) menu : null;
                if (batchingMenu != null) {
                    batchingMenu.pauseItemUpdates();
                }
                try {
                    menu.clear();
                    // If the callback declines to create or to prepare the panel, the menu is
                    // cleared again so it is shown empty and not half-filled.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, (View) null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (batchingMenu != null) {
                        batchingMenu.resumeItemUpdates();
                    }

                }
            }
            case 6 -> {
                ((Refreshable) target).refresh(0);
            }
            case 7 -> {
                ((ClientConnection) target).resume();
            }
            case 8 -> {
                ApiClient client = ((ClientConnection) ((ConnectionHolder) target).connection).client;
                client.disconnect(client.getClass().getName() + " disconnecting because it was signed out.");
            }
            case 9 -> {
                ((AuthSession) target).listener.onResult(new ConnectionOutcome(4, null, null));
            }
            case 10 -> {
                // The whole check-and-release runs under the wake lock's own lock so that other
                // acquire and release calls cannot interleave. If clearing the holders still
                // leaves it held, count is forced to 1 so that a single release call fully
                // releases it.
                TimedWakeLock wakeLock = (TimedWakeLock) target;
                Object lock = wakeLock.lock;
                synchronized (lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", (wakeLock.tag + " ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.clearHolders();
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1;
                            wakeLock.release();
                        }
                    }
                }
            }
            case 11 -> {
                // The warning is logged only when fail returns true, that is, when this timeout
                // actually resolved the pending call.
                IOException exception = new IOException("TIMEOUT");
                if (((PendingRpc) target).fail(exception)) {
                    Log.w("Rpc", "No response");
                }
            }
            default -> {
                // Completion is signalled while holding the task's lock.
                synchronized (((GuardedTask) target).lock) {
                    ((Completion) ((GuardedTask) target).callback).complete();
                }
            }
        }

    }
}
