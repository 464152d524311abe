/*
 * An Executor whose target depends on kind. The int constructor gives kind 4 a pool of two threads
 * and gives every other kind a Handler on the main looper; the Handler constructor uses the
 * handler passed in. On a post that fails, kinds 1 and 2 call ManagerIdFactory.onPostFailed, while
 * kinds 0 and 3 ignore the result.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor implements Executor {
    public static volatile TaskExecutor instance;
    public final int kind;
    public final Object target;

    public TaskExecutor(int i) {
        this.kind = i;
        switch (i) {
            case 4:
                // At most two tasks run at the same time; the rest wait in the pool's queue.
                this.target = Executors.newFixedThreadPool(2, new PoolThreadFactory(0));
                break;
            default:
                this.target = new Handler(Looper.getMainLooper());
                break;
        }
    }

    public TaskExecutor(Handler handler, int i) {
        this.kind = i;
        this.target = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler) this.target).post(runnable);
                break;
            case 1:
                Handler handler = (Handler) this.target;
                // Handler.post returns false when its looper is quitting, so the task will not
                // run; that case is passed to onPostFailed.
                if (!handler.post(runnable)) {
                    ManagerIdFactory.onPostFailed(handler);
                }
                break;
            case 2:
                Handler handler2 = (Handler) this.target;
                if (!handler2.post(runnable)) {
                    ManagerIdFactory.onPostFailed(handler2);
                }
                break;
            case 3:
                ((Handler) this.target).post(runnable);
                break;
            default:
                ((ExecutorService) this.target).execute(runnable);
                break;
        }
    }
}
