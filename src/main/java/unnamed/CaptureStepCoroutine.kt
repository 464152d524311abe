/*
 * Runs one of six suspendable bodies, chosen by kind: waiting for post-capture tasks and then
 * unlocking 3A on an acquired session, collecting one source flow into a shared channel, applying
 * a pending grid scroll, destroying an activity host under its mutex, and forwarding a permission
 * result or request once the host is ready. Each constructor stores its inputs in the shared arg0,
 * arg1, arg2 and intValue slots. create copies those slots into a fresh instance bound to a new
 * completion, and invoke runs that copy through invokeSuspend. Each body is a resumable state
 * machine. Before it suspends, it records its resume point and any locals it still needs in the
 * slots. When resumed, it checks the delivered result for failure and continues from the recorded
 * point.
 */
package unnamed

import android.util.Log
import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger

/**
 * Suspend lambda that carries several coroutine bodies; [kind] selects the body that runs.
 */
class CaptureStepCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body; 0 means not started yet. An unknown value makes the body
     * raise an illegal-state error and return null. The destroy body keeps its state in intValue
     * instead.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction, and read by both create and invokeSuspend. Values 0 to 4 pick a
     * specific body; any other value, such as the 5 set by the permission-request constructor,
     * runs the permission request.
     */
    @JvmField
    val kind: Int

    /**
     * The meaning of these slots depends on kind. Bodies also reuse them to keep values across a
     * suspension, for example the acquired session in arg2 for kind 0, and the mutex and host in
     * arg0 and arg1 for kind 3.
     */
    @JvmField
    var arg1: Any? = null

    @JvmField
    var intValue: Int = 0

    @JvmField
    var arg2: Any? = null

    @JvmField
    var arg0: Any? = null

    constructor(
        host: ActivityHost,
        permissions: Array<String>,
        requestCode: Int,
        callback: PermissionCallback,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 5
        arg0 = host
        arg1 = permissions
        intValue = requestCode
        arg2 = callback
    }

    /**
     * Only arg2 is set, so intValue stays 0 and the destroy body starts at its first state.
     */
    constructor(host: ActivityHost, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 3
        arg2 = host
    }

    constructor(
        pageCount: Int,
        gridState: MediaGridState,
        completion: Continuation<Any?>?,
        scroller: PageScroller
    ) : super(2, completion) {
        kind = 2
        arg1 = gridState
        intValue = pageCount
        arg2 = scroller
    }

    /**
     * create rebuilds kinds 1 and 4 through this constructor with an explicit kind. For kind 1 the
     * serializable slot carries the shared AtomicInteger.
     */
    constructor(
        first: Any?,
        number: Int,
        serializable: Serializable?,
        third: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        arg0 = first
        intValue = number
        arg1 = serializable
        arg2 = third
    }

    constructor(
        tasks: List<*>,
        completion: Continuation<Any?>?,
        pipeline: CapturePipeline,
        mode: Int
    ) : super(2, completion) {
        kind = 0
        arg0 = tasks
        arg1 = pipeline
        intValue = mode
    }

    /**
     * The value argument is ignored. The new instance is built only from the stored slots, so it
     * starts with label 0.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (kind) {
            0 -> CaptureStepCoroutine(arg0 as List<*>, completion, arg1 as CapturePipeline, intValue)
            1 -> CaptureStepCoroutine(
                arg0 as Array<*>,
                intValue,
                arg1 as AtomicInteger,
                arg2 as ResultChannel,
                completion,
                1
            )
            2 -> {
                val gridState = arg1 as MediaGridState
                CaptureStepCoroutine(intValue, gridState, completion, arg2 as PageScroller)
            }
            3 -> CaptureStepCoroutine(arg2 as ActivityHost, completion)
            4 -> CaptureStepCoroutine(
                arg0 as ActivityHost,
                intValue,
                arg1 as Serializable,
                arg2 as IntArray,
                completion,
                4
            )
            else -> CaptureStepCoroutine(
                arg0 as ActivityHost,
                @Suppress("UNCHECKED_CAST") (arg1 as Array<String>),
                intValue,
                arg2 as PermissionCallback,
                completion
            )
        }
    }

    /**
     * p1 must be a CoroutineScope and p2 a Continuation. Each call runs a fresh copy, so the
     * copy's label and slots never clash with this instance's.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val continuation = p2 as Continuation<Any?>
        return (create(scope, continuation) as CaptureStepCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? = when (kind) {
        0 -> resumeUnlock3A(result)
        1 -> resumeCollect(result)
        2 -> resumePendingScroll(result)
        3 -> resumeDestroy(result)
        4 -> resumePermissionResult(result)
        else -> resumePermissionRequest(result)
    }

    // Waits for the post-capture tasks, then unlocks 3A inside an acquired session.
    private fun resumeUnlock3A(result: Any?): Any? {
        // Resume points: 0 awaits all tasks, 1 acquires the session lock, 2 receives the acquired
        // session, 3 has finished unlock3A.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val session: AutoCloseable
        // At point 3 the session comes back from arg2, where it was stored before the unlock
        // suspended.
        if (label == 3) {
            session = arg2 as AutoCloseable
        } else {
            val acquired: Any?
            if (label == 2) {
                Results.throwOnFailure(result)
                acquired = result
            } else {
                if (label == 1) {
                    Results.throwOnFailure(result)
                } else if (label == 0) {
                    Results.throwOnFailure(result)
                    if (LogGate.isDebugEnabled("CXCP")) {
                        Log.d(
                            "CXCP",
                            "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal"
                        )
                    }
                    val tasks = arg0 as List<*>
                    label = 1
                    if (Awaiting.awaitAll(tasks, this) === suspended) {
                        return suspended
                    }
                } else {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (LogGate.isDebugEnabled("CXCP")) {
                    Log.d(
                        "CXCP",
                        "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal done"
                    )
                }
                if (LogGate.isDebugEnabled("CXCP")) {
                    Log.d(
                        "CXCP",
                        "CapturePipeline#aePreCaptureApplyCapture: Acquiring session for unlocking 3A"
                    )
                }
                // The session is requested only after every task has finished, and the lock's
                // acquire result is used as the session itself.
                val lock = (arg1 as CapturePipeline).sessionProvider.get()
                label = 2
                acquired = lock.acquire(this)
                if (acquired === suspended) {
                    return suspended
                }
            }
            session = acquired as AutoCloseable
        }
        // On failure the session is closed with the failure passed to closeFinally, and the error
        // is rethrown. On success it is closed with null.
        try {
            if (label == 3) {
                Results.throwOnFailure(result)
            } else {
                val cameraSession = session as CameraSession
                if (LogGate.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A")
                }
                // The session must be stored before suspending, because this frame's locals are
                // lost when the body is resumed at point 3.
                arg2 = session
                label = 3
                // unlock3A receives true only when intValue is 0; a mode of 1, for example, passes
                // false.
                if (cameraSession.unlock3A(intValue == 0) === suspended) {
                    return suspended
                }
            }
            if (LogGate.isDebugEnabled("CXCP")) {
                Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A done")
            }
        } catch (e: Throwable) {
            try {
                throw e
            } finally {
                AutoCloseables.closeFinally(session, e)
            }
        }
        AutoCloseables.closeFinally(session, null)
        return Unit
    }

    // Collects one source flow; the last collector to finish closes the channel.
    private fun resumeCollect(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Each run of this body decrements the shared counter exactly once, whether collect
        // completes, suspends and resumes, or fails. With a counter of 3 and three collectors, the
        // third one to finish brings it to 0 and closes the channel.
        val counter = arg1 as AtomicInteger
        val channel = arg2 as ResultChannel
        if (label == 0) {
            Results.throwOnFailure(result)
            try {
                @Suppress("UNCHECKED_CAST")
                val flows = arg0 as Array<SourceFlow>
                val index = intValue
                val flow = flows[index]
                // The collector is tagged with this flow's index, so its values reach the channel
                // together with that index.
                val collector = IndexedCollector(channel, index)
                label = 1
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                if (counter.decrementAndGet() == 0) {
                    channel.close(null)
                }
                throw e
            }
        } else if (label == 1) {
            try {
                Results.throwOnFailure(result)
            } catch (e: Throwable) {
                if (counter.decrementAndGet() == 0) {
                    channel.close(null)
                }
                throw e
            }
        } else {
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (counter.decrementAndGet() == 0) {
            channel.close(null)
        }
        return Unit
    }

    // Performs the pending scroll request and clears it once it has been handled.
    private fun resumePendingScroll(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val scroller = arg2 as PageScroller
        val gridState = arg1 as MediaGridState
        val pendingState = gridState.pendingScroll
        val pending: PendingScroll
        if (label == 0) {
            Results.throwOnFailure(result)
            // With no pending request there is nothing to scroll, and the state is left unchanged.
            pending = (pendingState.value as PendingScroll?) ?: return Unit
            val page = pending.page
            val mode = pending.mode
            // Pages outside 0 until intValue are dropped. With a page count of 5, page 5 is
            // cleared without any scrolling.
            if (page < 0 || page >= intValue) {
                // The request is cleared only if it is still the current value, so a request
                // posted in the meantime is kept.
                if (pendingState.value == pending) {
                    pendingState.value = null
                }
                return Unit
            }
            // The grid is discarded with the reason "settling" only when the mode is not None and
            // the target differs from the current page.
            if (mode != ScrollMode.None && page != scroller.currentPage()) {
                MediaGridState.discard(gridState, "settling")
            }
            // The three branches start different suspending scroll calls. Each stores the request
            // in arg0 and its own resume point before suspending.
            when (mode.ordinal) {
                0 -> {
                    arg0 = pending
                    label = 1
                    if (PageScrolling.scrollToPage(scroller, page, this) === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    val targetPage = pending.page
                    arg0 = pending
                    label = 2
                    // The block is given the scroller, the target page and the grid state, and
                    // runs under the default scroll priority.
                    val block = ScrollToPageBlock(scroller, null, targetPage, gridState, null, 0)
                    val scrolled = scroller.scroll(ScrollPriority.Default, block, this)
                    if (scrolled === suspended) {
                        return suspended
                    }
                }
                2 -> {
                    arg0 = pending
                    label = 3
                    if (MediaGridState.settleToPage(gridState, scroller, page, this) === suspended) {
                        return suspended
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            if (label != 1 && label != 2 && label != 3) {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // After any of the three scroll calls resumes, the request is restored from arg0 so
            // the same object is compared below.
            pending = arg0 as PendingScroll
            Results.throwOnFailure(result)
        }
        // The comparison uses ==, so a newer request equal to this one is cleared as well.
        if (pendingState.value == pending) {
            pendingState.value = null
        }
        return Unit
    }

    // Under the host's mutex, waits until the host is ready and then destroys it.
    private fun resumeDestroy(result: Any?): Any? {
        // State lives in intValue: 0 locks the mutex, 1 means the lock is held and the body waits
        // for readiness, 2 means readiness has arrived. label is carried through savedLabel but
        // stays 0.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var savedLabel = 0
        val host: ActivityHost
        val mutex: CoroutineMutex
        if (intValue == 2) {
            host = arg1 as ActivityHost
            mutex = arg0 as CoroutineMutex
            try {
                Results.throwOnFailure(result)
            } catch (e: Throwable) {
                // Once the mutex is held, every failure path unlocks it before rethrowing, so a
                // failed destroy does not leave the host locked.
                mutex.unlock(null)
                throw e
            }
        } else {
            if (intValue == 1) {
                savedLabel = label
                host = arg1 as ActivityHost
                mutex = arg0 as CoroutineMutex
                Results.throwOnFailure(result)
            } else if (intValue == 0) {
                Results.throwOnFailure(result)
                host = arg2 as ActivityHost
                mutex = host.mutex
                // The mutex and host move into arg0 and arg1 because resuming at state 1 or 2
                // reads them from there, not from arg2.
                arg0 = mutex
                arg1 = host
                label = 0
                intValue = 1
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
            } else {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                val ready = host.ready
                arg0 = mutex
                arg1 = host
                label = savedLabel
                intValue = 2
                if (ready.await(this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
        }
        try {
            // Listeners are notified with the host's owner before the host detaches and its
            // delegate is destroyed.
            for (listener in host.listeners) {
                listener.onDestroy(host.owner)
            }
            host.detach()
            host.delegate.onDestroy()
        } catch (e: Throwable) {
            mutex.unlock(null)
            throw e
        }
        // The unlock happens only after the destroy steps above have finished, so other holders of
        // this mutex cannot run in the middle of them.
        mutex.unlock(null)
        return Unit
    }

    // Waits until the host is ready and forwards the permission results.
    private fun resumePermissionResult(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val host = arg0 as ActivityHost
        // The permission result is forwarded only after host.ready resolves, whether the await
        // completes at once or resumes at point 1.
        if (label == 0) {
            Results.throwOnFailure(result)
            val ready = host.ready
            label = 1
            if (ready.await(this) === suspended) {
                return suspended
            }
        } else if (label == 1) {
            Results.throwOnFailure(result)
        } else {
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // The request code, the permissions and the grant results reach the delegate in that
        // order.
        @Suppress("UNCHECKED_CAST")
        host.delegate.onRequestPermissionsResult(intValue, arg1 as Array<String>, arg2 as IntArray)
        return Unit
    }

    // Waits until the host is ready and requests the permissions.
    private fun resumePermissionRequest(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val host = arg0 as ActivityHost
        // As with the result body, the request waits for host.ready before anything reaches the
        // delegate.
        if (label == 0) {
            Results.throwOnFailure(result)
            val ready = host.ready
            label = 1
            if (ready.await(this) === suspended) {
                return suspended
            }
        } else if (label == 1) {
            Results.throwOnFailure(result)
        } else {
            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // The delegate gets the permissions, the request code and the callback stored by the kind
        // 5 constructor.
        @Suppress("UNCHECKED_CAST")
        host.delegate.requestPermissions(arg1 as Array<String>, intValue, arg2 as PermissionCallback)
        return Unit
    }
}
