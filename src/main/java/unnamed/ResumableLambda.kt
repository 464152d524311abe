/*
 * Runs one of seventeen coroutine bodies in a single resumable class, choosing the body by
 * resumeKind. The bodies include camera-set updates, a one-job-at-a-time processing loop,
 * secure-store reads, worker and session launches, flow forwarding, capture-request cancellation,
 * image preloading, shared-data updates, layout listening and work-state observation. Each call to
 * invoke builds a fresh copy through create, then runs invokeSuspend. Each body saves what it
 * needs into savedValue, savedRef and label before suspending. When the coroutine resumes,
 * invokeSuspend runs again with the awaited result and continues from the step that label names.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log

import unnamed.GlanceSessionWorker as SessionWorker
import androidx.work.ForegroundUpdater

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap

import expo.modules.securestore.SecureStoreOptions

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope as TaskScope

import quavatec.QuavatecModule

// Compiled bodies of several suspend lambdas in one class: resumeKind selects the body,
// label holds the resume point of its state machine.
class ResumableLambda(
    @JvmField var savedValue: Any?,
    @JvmField var savedRef: Any?,
    @JvmField val initialArg: Any?,
    completion: Continuation<Any?>?,
    @JvmField val resumeKind: Int,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body: 0 means a fresh start. Each body sets label before any
     * call that can suspend, so when it is called again it skips to the code after that call. Any
     * value a body does not expect leads to the illegal-state path.
     */
    @JvmField var label = 0

    /**
     * Leaves savedValue null; create fills it afterwards for the kinds that take their first
     * argument there.
     */
    constructor(savedRef: Any?, initialArg: Any?, completion: Continuation<Any?>?, resumeKind: Int) :
        this(null, savedRef, initialArg, completion, resumeKind)

    /**
     * Leaves both savedValue and savedRef null, so only initialArg is carried.
     */
    constructor(initialArg: Any?, completion: Continuation<Any?>?, resumeKind: Int) :
        this(null, null, initialArg, completion, resumeKind)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val continuation = completion as Continuation<Any?>
        when (resumeKind) {
            // For these kinds the first invocation argument, such as a scope, channel or camera
            // list, becomes savedValue of the copy, while the captured savedRef and initialArg are
            // shared by reference.
            0, 2, 3, 4, 6, 7, 8, 10, 12, 14 -> {
                val lambda = ResumableLambda(savedRef, initialArg, continuation, resumeKind)
                lambda.savedValue = value
                return lambda
            }
            1 -> {
                // Kind 1 carries only initialArg. The scope passed in becomes savedValue, and
                // savedRef starts null until the loop stores its job holder there.
                val lambda = ResumableLambda(initialArg, continuation, 1)
                lambda.savedValue = value
                return lambda
            }
            // These kinds ignore value entirely, so whatever was captured in savedValue at
            // construction is what the body reads.
            5, 13, 15 -> return ResumableLambda(savedValue, savedRef, initialArg, continuation, resumeKind)
            9 -> return ResumableLambda(initialArg, continuation, 9)
            11 -> return ResumableLambda(savedRef, initialArg, continuation, 11)
            else -> return ResumableLambda(savedValue, savedRef, initialArg, continuation, 16)
        }
    }

    /**
     * Starts a fresh copy with Unit as the first result, so throwOnFailure passes on entry. The
     * return value is either the body's result or the suspended marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as ResumableLambda).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // Any callee that returns this marker has parked the coroutine and will later call
        // invokeSuspend again with the real result or failure.
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (resumeKind) {

            // Camera set updates; the first set triggers a fresh query instead of being handled directly.
            0 -> {
                // The holder is the same object in every copy made by create, so clearing it here
                // affects all later emissions.
                val isFirst = initialArg as BooleanHolder
                val source = savedRef as CameraPresenceSource
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                    // The flag is cleared only after the fresh query finished without failure. If
                    // throwOnFailure throws, the flag stays true and the next emission queries
                    // again.
                    isFirst.value = false
                } else {
                    ResultSupport.throwOnFailure(result)
                    val cameras = savedValue as List<*>
                    Log.d("PipePresenceSrc", "Flow emitted new camera set: " + cameras.joinToString())
                    // Checked on every emission, so updates arriving after monitoring stops are
                    // only logged.
                    if (!(source.monitoringActive as AtomicBoolean).get()) {
                        Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped.")
                    } else if (!isFirst.value) {
                        source.onCamerasChanged(cameras, null)
                    } else {
                        Log.i("PipePresenceSrc", "Handling first camera set, triggering fresh query.")
                        val query = source.refreshCameras()
                        // Set before awaiting so that, if the await suspends, the resumed call
                        // lands in state 1 and clears the flag there.
                        label = 1
                        if (FutureAwait.await(query, this) === suspended) {
                            return suspended
                        }
                        isFirst.value = false
                    }
                }
                return Unit
            }

            // Processing loop: selects between new items and the running job, starting one job at a time.
            1 -> {
                // Kind 1 alternates between receiving new items and watching the single running
                // job, starting the next pending item only when no job is held.
                val queue = initialArg as PruningProcessingQueue
                val pending = queue.pending as ItemDeque
                val state = label
                // Collected rather than thrown at once, so finish runs on every exit before the
                // error is rethrown.
                var failure: Throwable? = null
                run processing@{
                    val scope: TaskScope
                    val current: ObjectHolder
                    // State 1 means resumed after a select. Scope and job holder come back from
                    // the fields, because locals do not survive suspension.
                    if (state != 0) {
                        if (state != 1) {
                            CoroutineSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        current = savedRef as ObjectHolder
                        scope = savedValue as TaskScope
                        try {
                            // A cancellation reported by the select ends the loop quietly. Any
                            // other failure is logged, recorded and ends the loop, to be rethrown
                            // after finish.
                            ResultSupport.throwOnFailure(result)
                        } catch (e: CancellationException) {
                            Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                            return@processing
                        } catch (e: Throwable) {
                            Log.e("CXCP", "Encountered exception during processing", e)
                            failure = e
                            return@processing
                        }
                        // Same start step as at the loop tail, needed here because resuming skips
                        // straight past the select.
                        if (!pending.isEmpty() && current.value == null) {
                            val item = pending.first()
                            // The item is removed from the head only after its job exists and is
                            // not cancelled. On a cancelled start the item stays queued and the
                            // loop exits.
                            val job = CoroutineBuilders.async(scope, null, null, ScopedBlock(queue, item, null, 19), 3)
                            if (job.isCancelled) {
                                Log.i("CXCP", "Unable to process $item due to Job cancellation")
                                return@processing
                            }
                            pending.removeFirst()
                            current.value = job
                        }
                    } else {
                        ResultSupport.throwOnFailure(result)
                        scope = savedValue as TaskScope
                        // On a first entry the holder for the running job is created fresh;
                        // nothing runs yet.
                        current = ObjectHolder(0)
                    }
                    // The loop ends when the scope stops being active, and then falls through to
                    // finish with no failure.
                    while (ScopeSupport.isActive(scope)) {
                        val selected: Any? = try {
                            val select = SelectBuilder(context)
                            // The receive clause is always registered. The completion clause is
                            // added only while a job runs, so that job's end wakes the loop to
                            // start the next item.
                            select.onClause((queue.channel as ItemChannel).onReceive(), ReceiveHandler(queue, null, 9))
                            val running = current.value as kotlinx.coroutines.Job?
                            if (running != null) {
                                select.onClause(running.onCompletion(), CompletionHandler(current, null, 10))
                            }
                            // Scope and holder are stored before suspending so that state 1 can
                            // restore them.
                            savedValue = scope
                            savedRef = current
                            label = 1
                            // Takes an already ready clause at once; otherwise it may suspend
                            // until one fires.
                            if (select.hasSelection()) select.completeSelection(this) else select.awaitSelection(this)
                        } catch (e: CancellationException) {
                            Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                            return@processing
                        } catch (e: Throwable) {
                            Log.e("CXCP", "Encountered exception during processing", e)
                            failure = e
                            return@processing
                        }
                        if (selected === suspended) {
                            return suspended
                        }
                        // Example: with pending [A, B] and no job held, A's job starts, A is
                        // removed leaving [B], and B waits until the holder is empty again.
                        if (!pending.isEmpty() && current.value == null) {
                            val item = pending.first()
                            val job = CoroutineBuilders.async(scope, null, null, ScopedBlock(queue, item, null, 19), 3)
                            if (job.isCancelled) {
                                Log.i("CXCP", "Unable to process $item due to Job cancellation")
                                return@processing
                            }
                            pending.removeFirst()
                            current.value = job
                        }
                    }
                }
                // Reached on normal loop exit, on cancellation and on recorded failure alike.
                PruningProcessingQueue.finish(queue, failure)
                val thrown = failure
                if (thrown != null) {
                    throw thrown
                }
                return null
            }

            // Runs the stored action once with the scope and argument, and finishes with Unit
            // after it completes, whether it completed at once or later.
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = savedValue as TaskScope
                    val action = savedRef as ScopedAction
                    val argument = initialArg as ActionArgument
                    label = 1
                    if (action.invoke(scope, argument, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            3 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val sink = savedValue as EventSink
                    val action = savedRef as SinkAction
                    // The action receives a forwarding wrapper around the sink rather than the
                    // sink itself, built with the owner from initialArg.
                    val forwarding = ForwardingEventSink(sink, 11, initialArg as EventChannelOwner)
                    label = 1
                    if (action.invoke(forwarding, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            4 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val source = savedValue as EventSource
                    val owner = savedRef as EventChannelOwner
                    // The source is assigned to the owner before the block runs, so the block and
                    // the owner's sink can already see it.
                    owner.source = source
                    val block = initialArg as Function2<Any?, Any?, Any?>
                    val sink = owner.sink
                    label = 1
                    if (block.invoke(sink, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Secure store read with the given key and options.
            5 -> {
                // Returns the read result directly: if readItem suspends, the marker goes up, and
                // on resume the delivered result is returned as the value.
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultSupport.throwOnFailure(result)
                        value = result
                    } else {
                        CoroutineSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                        // An unexpected label yields null after the illegal-state call.
                        value = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val store = savedValue as SecureStoreAccess
                    val key = savedRef as String
                    val options = initialArg as SecureStoreOptions
                    label = 1
                    value = SecureStoreAccess.readItem(store, key, options, this)
                }
                return value
            }

            6 -> {
                val worker = savedRef as SessionWorker
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        CoroutineSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = savedValue as SessionScope
                    val applicationContext = worker.applicationContext
                    // Both blocks share the session scope and worker. Only the content block also
                    // gets the session handle from initialArg.
                    val sessionBlock = WorkerSessionBlock(scope, worker, null, 4)
                    val contentBlock = WorkerContentBlock(scope, worker, initialArg as SessionHandle, null, 0)
                    label = 1
                    // The scoped run's outcome is the lambda's result, returned as is or delivered
                    // on resume in state 1.
                    outcome = ScopeSupport.runScoped(ContextScopedBlock(applicationContext, contentBlock, sessionBlock, null), this)
                }
                return outcome
            }

            7 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = savedValue as SessionScope
                    val appContext = savedRef as Context
                    val handle = initialArg as SessionHandle
                    // A new tracker is made for each run, so no tracking state carries over
                    // between invocations.
                    val tracker = SessionTracker(null)
                    label = 1
                    if (SessionRunner.run(scope, appContext, handle, tracker, DefaultCallback(27), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Forwards the flow into the channel, switching context unless the default one is requested.
            8 -> {
                val flow = initialArg as DataFlow
                val targetContext = savedRef as TaskContext
                val state = label
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        CoroutineSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val channel = savedValue as ProducerChannel
                    // With the default context the flow is collected directly in this coroutine.
                    // With any other context, collection moves into withContext. Labels 1 and 2
                    // mark the two paths, but both resume to the same Unit result.
                    if (targetContext == ContextConstants.defaultContext) {
                        val forwarder = ChannelForwarder(channel, 0)
                        label = 1
                        if (flow.collect(forwarder, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val block = ScopedBlock(flow, channel, null, 24)
                        label = 2
                        if (CoroutineBuilders.withContext(targetContext, block, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            // Under the lock, fails every pending capture request because of a reset.
            9 -> {
                val state = label
                val session: CaptureSessionState
                val lock: SuspendLock
                if (state != 0) {
                    if (state != 1) {
                        CoroutineSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    session = savedRef as CaptureSessionState
                    lock = savedValue as SuspendLock
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    session = initialArg as CaptureSessionState
                    lock = session.mutex
                    // Lock and session are stored before possibly suspending on the lock, so state
                    // 1 can restore them.
                    savedValue = lock
                    savedRef = session
                    label = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    // Drains the queue until empty. A null from poll is skipped, and the loop
                    // checks emptiness again.
                    while (!session.pendingRequests.isEmpty()) {
                        val request = session.pendingRequests.poll() as CaptureRequest?
                        if (request != null) {
                            // Each pending request's deferred result is completed with a
                            // CaptureException, so anyone waiting on it sees the reset as an
                            // error.
                            request.deferredResult.completeWithError(CaptureException(3, "Capture request is cancelled due to a reset", null))
                        }
                    }
                } finally {
                    // Released in finally so the lock is freed even if completing a request
                    // throws.
                    lock.unlock(null)
                }
                return Unit
            }

            // Runs the block in a nested scope, then cancels whatever task it left in the reference.
            10 -> {
                val state = label
                val reference: AtomicReference<*>
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        CoroutineSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    reference = savedValue as AtomicReference<*>
                    ResultSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = savedValue as TaskScope
                    // A fresh reference for each run is handed to the block, which may leave a
                    // task in it.
                    reference = AtomicReference<Any?>(null)
                    val block = ReferenceTrackingBlock(savedRef as Function2<*, *, *>, initialArg as CoroutineSupport, scope, reference, null, 7)
                    // Stored before running so that, after resuming, the same reference is read
                    // for cleanup.
                    savedValue = reference
                    label = 1
                    outcome = ScopeSupport.runScoped(block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Runs only when the block returned normally. If throwOnFailure threw on resume,
                // this cleanup is not reached.
                val task = reference.get() as CancellableTask?
                task?.cancel(null)
                return outcome
            }

            // Preloads one image from an SVG string or a URL; returns (key, error message or null).
            11 -> {
                val module = initialArg as QuavatecModule
                val request = savedRef as ReadableMap
                val state = label
                val key: String
                // Set only by the catch blocks; every path that reaches the log below has assigned
                // it.
                lateinit var error: Exception
                if (state == 0) {
                    ResultSupport.throwOnFailure(result)
                    // Without a key the result is (null, "missing key"), returned without logging.
                    key = request.getString("key") ?: return Pair(null, "missing key")
                    val url = if (request.hasKey("url")) request.getString("url") else null
                    val svg = if (request.hasKey("svg")) request.getString("svg") else null
                    val method = (if (request.hasKey("method")) request.getString("method") else null) ?: "GET"
                    // Numbers arrive as doubles and are truncated, so 120.7 becomes width 120.
                    val width: Int? = if (request.hasKey("width")) request.getDouble("width").toInt() else null
                    val height: Int? = if (request.hasKey("height")) request.getDouble("height").toInt() else null
                    val headerValues = if (request.hasKey("headers")) request.getMap("headers")?.toHashMap() else null
                    // Each header value is cast to String. This happens before the try, so a
                    // non-string value is not turned into an error pair.
                    val headers = headerValues?.mapValues { it.value as String }
                    try {
                        // A non-blank svg wins over url; the url path runs only when svg is absent
                        // or blank.
                        if (svg != null && !svg.isBlank()) {
                            val manager = module.imageManager
                            // The key is saved before suspending so that state 1 or 2 can report
                            // it.
                            savedValue = key
                            label = 1
                            val dispatcher = DispatcherRegistry.current
                            val loaded = CoroutineBuilders.withContext(IoDispatcher.instance,
                                SvgPreloadBlock(svg, manager, key, width, height, null), this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            loaded as String
                        } else {
                            val manager = module.imageManager
                            if (url == null) {
                                // Thrown inside the try, so it ends up as (key, message) after
                                // logging.
                                throw IllegalArgumentException("Image '$key' must provide either url or svg")
                            }
                            savedValue = key
                            label = 2
                            val dispatcher = DispatcherRegistry.current
                            val loaded = CoroutineBuilders.withContext(IoDispatcher.instance,
                                SvgDownloader(manager, key, url, method, headers, width, height, null), this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            loaded as String
                        }
                        return Pair(key, null)
                    } catch (e: Exception) {
                        error = e
                    }
                } else if (state == 1 || state == 2) {
                    key = savedValue as String
                    try {
                        ResultSupport.throwOnFailure(result)
                        result as String
                        return Pair(key, null)
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    CoroutineSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                Log.e("QuavatecModule", "Error preloading image: $key", error)
                // When the exception carries no message, a generic failure text is used instead.
                return Pair(key, error.message ?: "Failed to preload image")
            }

            // Starts a preload for every map in the array and awaits all of them.
            12 -> {
                val array = savedRef as ReadableArray
                val state = label
                if (state == 0) {
                    ResultSupport.throwOnFailure(result)
                    val scope = savedValue as TaskScope
                    // Null entries of the array are skipped, so the result may be shorter than the
                    // array.
                    val maps = (0 until array.size()).mapNotNull { array.getMap(it) }
                    val module = initialArg as QuavatecModule
                    // Each map becomes a kind-11 lambda with the map as savedRef and the module as
                    // initialArg, started as its own async job in the scope, so all preloads run
                    // together.
                    val preloads = maps.map {
                        CoroutineBuilders.async(scope, null, null, ResumableLambda(it, module, null, 11), 3)
                    }
                    // The scope is no longer needed after launching, so the field is cleared
                    // before suspending.
                    savedValue = null
                    label = 1
                    // Returned directly: either the suspended marker or the list of (key, error)
                    // pairs in the same order as the maps.
                    return AwaitSupport.awaitAll(preloads, this)
                }
                // On resume the awaited list arrives as result and is returned unchanged.
                if (state == 1) {
                    ResultSupport.throwOnFailure(result)
                    return result
                }
                CoroutineSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            13 -> {
                val values = initialArg as Map<*, *>?
                val module = savedValue as QuavatecModule
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultSupport.throwOnFailure(result)
                            return Unit
                        }
                        CoroutineSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val store = SharedDataStore.instance
                    val reactContext = module.reactApplicationContext
                    val name = savedRef as String
                    // The named update runs first. The bulk update only follows once it has
                    // finished.
                    label = 1
                    if (store.update(reactContext, name, this) === suspended) {
                        return suspended
                    }
                }
                // With null or empty values the body ends after the first update, still returning
                // Unit.
                if (values != null && !values.isEmpty()) {
                    val store = SharedDataStore.instance
                    val reactContext = module.reactApplicationContext
                    label = 2
                    if (store.updateAll(reactContext, values, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Registers a layout listener for the activity and removes it when the channel closes.
            14 -> {
                val source = savedRef as LayoutInfoSource
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val producer = savedValue as ProducerChannelScope
                    // The listener is registered for the activity from initialArg before
                    // suspending, so layout changes can reach the producer at once.
                    val consumer = ChannelConsumer(6, producer)
                    (source.tracker as LayoutTracker).addListener(initialArg as Activity, InlineExecutor(1), consumer)
                    val unregister = RemoveListenerAction(source, 3, consumer)
                    label = 1
                    // Suspends until the producer channel closes, then the unregister action
                    // removes the same consumer from the source.
                    if (ChannelSupport.awaitClose(producer, unregister, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            15 -> {
                val spec = savedRef as WorkSpecRecord
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        CoroutineSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // The state flow for this spec is collected until it completes, and each state
                    // is forwarded to the listener from initialArg.
                    val flow = (savedValue as WorkStateSource).observeState(spec)
                    val collector = StateForwarder(initialArg as StateListener, 9, spec)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Runs the worker; expedited work below API 31 first goes through the foreground updater.
            else -> {
                val worker = savedRef as WorkerBase
                val runner = savedValue as WorkerRunner
                val spec = runner.spec
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultSupport.throwOnFailure(result)
                            return result
                        }
                        CoroutineSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val workContext = runner.context
                    val updater = initialArg as ForegroundUpdater
                    val executorHolder = runner.taskExecutor
                    // Label 1 is set before either branch, but only the expedited branch below API
                    // 31 can actually suspend here.
                    label = 1
                    val foregroundTag = ForegroundTags.TAG
                    val outcome: Any?
                    if (spec.isExpedited && Build.VERSION.SDK_INT < 31) {
                        val executor = executorHolder.serialExecutor
                        var step = CoroutineBuilders.withContext(ExecutorSupport.asDispatcher(executor),
                            ForegroundInfoBlock(worker, spec, updater, workContext, null, 6), this)
                        // A completed step is turned into Unit so that only the suspended marker
                        // is treated differently.
                        if (step !== suspended) {
                            step = Unit
                        }
                        outcome = step
                    } else {
                        outcome = Unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val tag = WorkerAwait.TAG
                WorkLogger.get().info(tag, "Starting work for " + spec.name)
                val future = worker.startWork()
                // Label 2 makes a resume return the awaited work result directly, after checking
                // it for failure.
                label = 2
                return WorkerAwait.awaitWork(future, worker, this)
            }
        }
    }
}
