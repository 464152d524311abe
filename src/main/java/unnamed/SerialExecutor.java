/*
 * Queues runnables and hands one drain task to a delegate executor, tracking progress in runState
 * under a lock on the task queue. execute() wraps and enqueues the runnable, sets runState to 2
 * and submits drainTask. It moves runState to 3 only if sequenceNumber is unchanged in the
 * meantime. When runState is already 3 or 4, it only enqueues the raw runnable and submits
 * nothing. If the delegate throws, the queued wrapper is taken back where the state allows.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    public int runState;
    public long sequenceNumber;
    public final ArrayDeque tasks;
    public final Executor delegate;
    public final DrainTask drainTask;
    
    public  SerialExecutor(Executor delegate) {
        super();
        this.tasks = new ArrayDeque<>();
        this.drainTask = new DrainTask(28, this);
        this.runState = 1;
        this.sequenceNumber = 0;
        // Throws NullPointerException here when delegate is null.
        delegate.getClass();
        this.delegate = delegate;
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        // The same null check applies to runnable, before any lock is taken.
        runnable.getClass();
        
        long oldSequenceNumber;
        final RunnableTask submittedFlush;
        synchronized (this.tasks) {
            final int oldRunState = this.runState;
            if (oldRunState != 4 && oldRunState != 3) {
                oldSequenceNumber = this.sequenceNumber;
                submittedFlush = new RunnableTask(3, runnable);
                this.tasks.add(submittedFlush);
                this.runState = 2;
            } else {
                this.tasks.add(runnable);
                return;
            }
        }
        try {
            this.delegate.execute(this.drainTask);
        }
        catch (RuntimeException | Error either) {
            final ArrayDeque tasks = this.tasks;
            synchronized (tasks) {
                // a rejection is swallowed only when the queued task could not be taken back
                int n = 0;
                checkRemoval: {
                    if (this.runState != 1) {
                        final int runState = this.runState;
                        n = 0;
                        if (runState != 2) {
                            break checkRemoval;
                        }
                    }
                    n = (this.tasks.removeLastOccurrence(submittedFlush) ? 1 : 0);
                }
                if (!(either instanceof RejectedExecutionException) || n != 0) {
                    throw either;
                }
                return;
            }
        }
        if (this.runState == 2) {
            synchronized (this.tasks) {
                // sequenceNumber is compared with the value read before submitting, so a change in
                // between leaves runState as it is.
                if (this.sequenceNumber == oldSequenceNumber && this.runState == 2) {
                    this.runState = 3;
                }
            }
        }
    }
}
