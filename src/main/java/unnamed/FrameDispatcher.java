/*
 * Runs coroutine tasks on the thread behind a Handler and Choreographer. dispatch appends a task
 * to a locked queue and, if no drain is pending, posts the same DrainCallback both to the Handler
 * and, unless a frame callback is already pending, as a Choreographer frame callback, so whichever
 * fires first drains the queue. drainQueue runs tasks until the queue is empty and then clears the
 * pending flag. The lock guards the queue and both flags.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher extends CoroutineContextHolder {
	public static final SafeLazy SCHEDULER;
	public static final KeyedSupplier POOL;
	public final Choreographer choreographer;
	public final DrainCallback drainRunnable;
	public final Handler handler;
	public boolean isFrameScheduled;
	public boolean isHandlerScheduled;
	public final Object lock;
	public ArrayList deferredCallbacks;
	public ArrayList frameCallbacks;
	public final ChoreographerFrameClock frameScheduler;
	public final TaskDeque taskQueue;

	static {
		FrameDispatcherFactory factory = FrameDispatcherFactory.DEFAULT;
		SCHEDULER = new SafeLazy(factory);
		POOL = new KeyedSupplier(4);
	}

	public FrameDispatcher(Choreographer choreographer, Handler handler) {
		super();
		this.lock = new Object();
		this.taskQueue = new TaskDeque();
		this.frameCallbacks = new ArrayList();
		this.deferredCallbacks = new ArrayList();
		this.drainRunnable = new DrainCallback(this);
		this.choreographer = choreographer;
		this.handler = handler;
		this.frameScheduler = new ChoreographerFrameClock(choreographer, this);
	}

	// Runs queued tasks until the queue stays empty, then allows the next handler post.
	public static final void drainQueue(FrameDispatcher dispatcher) {
		boolean pending;
		do {
			Runnable runnable;
			synchronized (dispatcher.lock) {
				TaskDeque queue = dispatcher.taskQueue;
				// Each task is taken under the lock but run outside it, so other threads can
				// enqueue while a task runs.
				runnable = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
			}
			while (runnable != null) {
				runnable.run();
				synchronized (dispatcher.lock) {
					TaskDeque queue = dispatcher.taskQueue;
					runnable = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
				}
			}
			// The flag is cleared under the lock only when the queue is empty. A task added after
			// the inner loop is therefore either found here, which repeats the loop, or its
			// dispatch sees the flag false and posts a new drain.
			synchronized (dispatcher.lock) {
				if (dispatcher.taskQueue.isEmpty()) {
					pending = false;
					dispatcher.isHandlerScheduled = false;
				} else {
					pending = true;
				}
			}
		} while (pending);
	}

	@Override
	public final void dispatch(ContinuationFrame context, Runnable runnable) {
		synchronized (this.lock) {
			this.taskQueue.addLast(runnable);
			// Only the first dispatch after a drain posts; later ones just enqueue.
			if (!this.isHandlerScheduled) {
				this.isHandlerScheduled = true;
				this.handler.post(this.drainRunnable);
				if (!this.isFrameScheduled) {
					this.isFrameScheduled = true;
					this.choreographer.postFrameCallback(this.drainRunnable);
				}
			}
		}
	}
}
