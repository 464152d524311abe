/*
 * Runs one of thirty suspending bodies chosen by the integer kind, all working from the same two
 * slots, first and second. The work ranges over camera capture, widget sessions, preference
 * storage, printing, restarting a location session and network constraints. A caller invokes the
 * object as a two-argument function; invoke goes through create to make a fresh copy bound to the
 * new continuation, then starts that copy's invokeSuspend with Unit. invokeSuspend is a state
 * machine over label. At 0 it checks the incoming result, sets label before calling a suspending
 * function, and returns the suspension marker if that call suspends. When resumed, it rethrows a
 * failed result and finishes from the saved label. For several kinds, create puts the lambda's
 * first argument into first, so first holds a captured value, the call argument, or a value kept
 * across a suspension.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.util.Log
import unnamed.GlanceSessionWorker as SessionWorker
import androidx.work.Logger
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.location.next.locationForegroundService.BackgroundSessionOptions
import expo.modules.location.next.locationForegroundService.LocationForegroundService
import expo.modules.print.PrintOptions
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda shared by many call sites; [kind] selects the body that runs.
 */
class SuspendLambdaTask(
    var first: Any?,
    val second: Any?,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Builds a kind 0 task: the holder goes into first and the list into second, which is the
     * layout the kind 0 body casts against.
     */
    constructor(holder: MultiRoleHolder, completion: Continuation<Any?>?, list: List<*>) : this(holder, list, completion, 0)
    /**
     * Builds a kind 25 task. The parameters come in list-then-session order, but the session is
     * stored in first and the list in second, which is the layout both create and the kind 25 body
     * expect.
     */
    constructor(list: List<*>, session: CameraSession, completion: Continuation<Any?>?) : this(session, list, completion, 25)

    /**
     * Returns a new task with the same kind, the same slots and the given completion, so each run
     * starts with label 0. Kinds 1, 4, 7, 11, 18, 26 and 27 take first from p1, the lambda's first
     * argument; the other kinds ignore p1. Kinds 12 and 23 leave first null. A kind outside 0 to
     * 28 reaches the last branch and becomes kind 29. A slot of the wrong type makes its cast
     * throw ClassCastException here.
     */
    override fun create(p1: Any?, completion: Continuation<Any?>?): Continuation<Any?>? {
        return when (kind) {
            0 -> SuspendLambdaTask(first as MultiRoleHolder, completion, second as List<*>)
            1 -> SuspendLambdaTask(second as CallbackOwner, completion, 1).also { it.first = p1 }
            2 -> SuspendLambdaTask(first as QueryHolder, second as FeatureQuery, completion, 2)
            3 -> SuspendLambdaTask(first as CaptureController, second as CaptureConfig, completion, 3)
            4 -> SuspendLambdaTask(second as SessionKey, completion, 4).also { it.first = p1 }
            5 -> SuspendLambdaTask(first as Context, second as WidgetUpdater, completion, 5)
            6 -> SuspendLambdaTask(first as HotUpdaterImpl, second as PersistedSelection, completion, 6)
            7 -> SuspendLambdaTask(second as HotUpdaterImpl, completion, 7).also { it.first = p1 }
            8 -> SuspendLambdaTask(first as JavaDataStorage, second as Function1<*, *>, completion, 8)
            9 -> SuspendLambdaTask(first as JavaDataStorage, second as PreferenceKey, completion, 9)
            10 -> SuspendLambdaTask(first as CollectorScope, second as PagerState, completion, 10)
            11 -> SuspendLambdaTask(second as PagerState, completion, 11).also { it.first = p1 }
            12 -> SuspendLambdaTask(second as LocationSessionModule, completion, 12)
            13 -> SuspendLambdaTask(first as SuspendResultHolder, second as BitmapTransform, completion, 13)
            14 -> SuspendLambdaTask(first as Function2<*, *, *>, second as ModuleHolder, completion, 14)
            15 -> SuspendLambdaTask(first as ConstraintController, second as ConstraintCallback, completion, 15)
            16 -> SuspendLambdaTask(first as NetworkRequestState, second as RequestParams, completion, 16)
            17 -> SuspendLambdaTask(first as PrintOptions, second as PrintHelper, completion, 17)
            18 -> SuspendLambdaTask(second as StreamStateHandler, completion, 18).also { it.first = p1 }
            // second is passed on uncast because the kind 19 body hands it on as an opaque item.
            19 -> SuspendLambdaTask(first as ProcessingQueue, second, completion, 19)
            20 -> SuspendLambdaTask(first as ConfigurationHandler, second as String, completion, 20)
            21 -> SuspendLambdaTask(first as ConfigurationHandler, second as Configuration, completion, 21)
            22 -> SuspendLambdaTask(first as SessionWorker, second as GlanceSession, completion, 22)
            23 -> SuspendLambdaTask(second as ScopeWorker, completion, 23)
            24 -> SuspendLambdaTask(first as Flow, second as FlowTarget, completion, 24)
            // Goes through the list-first constructor, which puts the session back into first and
            // the list into second.
            25 -> SuspendLambdaTask(second as List<*>, first as CameraSession, completion)
            26 -> SuspendLambdaTask(second as ResumableLambda, completion, 26).also { it.first = p1 }
            27 -> SuspendLambdaTask(second as SuspendConsumer, completion, 27).also { it.first = p1 }
            28 -> SuspendLambdaTask(first as GlanceSession, second as String, completion, 28)
            else -> {
                SuspendLambdaTask(first as Function1<*, *>, second as CameraControl, completion, 29)
            }
        }
    }

    /**
     * Resume point: 0 before the first step and 1 after the first suspending call; 2 occurs only
     * in kind 23, while its per-element action runs. Any other value makes invokeSuspend throw.
     */
    var label = 0

    /**
     * p2 is the caller's continuation. Because create makes a new instance, one task can be
     * invoked again and again without the runs sharing label or first; kind 19 relies on this.
     * Each copy starts at label 0 with Unit as its input.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>?) as SuspendLambdaTask).invokeSuspend(Unit)
    }

    /**
     * Returns either the body's value or the suspension marker. After the marker, this same
     * instance is resumed later with the awaited value or a failure in $result, and label decides
     * where execution continues.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        // Every suspending call below is compared against this marker to tell a real suspension
        // from an immediate result.
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        // Each body first rethrows a failure passed in as its input; with the Unit
                        // that invoke passes, nothing is thrown.
                        ResultKt.throwOnFailure(`$result`)
                        // Asks the holder's registry for the listed items and awaits the returned
                        // deferred. Whatever awaitValue gives back, the value or the suspension
                        // marker, is returned unchanged as this task's result.
                        val deferred = MultiRoleHolder.registryOf(first as MultiRoleHolder).request(second as List<*>)
                        label = 1
                        return (deferred as CameraControl).awaitValue(this)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // Reached only after awaitValue suspended; $result then holds the awaited
                        // value.
                        return `$result`
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            1 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // first here is the scope received as p1 through create.
                        val scope = first as CollectorScope
                        // This one SharedState is handed to both state-aware callbacks and to
                        // stateAction, so all three refer to the same state object.
                        val state = SharedState()
                        val owner = second as CallbackOwner
                        val startCallback = OwnerStateCallback(owner, 0, state)
                        val updateCallback = StateOwnerCallback(state, 6, owner)
                        val endCallback = OwnerCallback(owner, 0)
                        val cancelCallback = OwnerCallback(owner, 1)
                        val stateAction = StateOwnerAction(state, 1, owner)
                        // All the callbacks are bound to the same owner. The coroutine is run
                        // through runScoped, and this body ends with Unit once that returns.
                        val coroutine = CameraOpenCoroutine(
                            owner, scope, startCallback, updateCallback, endCallback, cancelCallback, stateAction, null
                        )
                        label = 1

                        if (ScopeSupport.runScoped(coroutine, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached either directly when runScoped did not suspend, or after resuming at
                // label 1.
                return Unit
            }

            2 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // The snapshot is read under the builder's lock. check throws
                        // IllegalStateException if the builder is already closed, and checkNotNull
                        // throws if the current snapshot has no querier, so a query is made only
                        // against an open builder.
                        val builder = (first as QueryHolder).target as SessionBuilder
                        val config = (second as FeatureQuery).config
                        label = 1
                        val querier = synchronized(builder.lock) {
                            check(!builder.closed)
                            (builder.holder.current.get() as SessionSnapshot).querier
                        }
                        checkNotNull(querier)
                        // query either returns the QueryResult at once or suspends; in the second
                        // case the result arrives as $result at label 1.
                        outcome = querier.query(config, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                        outcome = `$result`
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val query = second as FeatureQuery
                val result = outcome as QueryResult
                val status = result.status
                // The log text is built only when the CXCP tag is loggable, since it walks every
                // stream and output.
                if (DebugLog.isLoggable("CXCP")) {
                    // Produces one list per stream, with one string per output that gives the
                    // size, the format name and the dynamic range profile.
                    val streams = (query.config.streams as Iterable<*>).map { stream ->
                        ((stream as StreamSpec).outputs as Iterable<*>).map { output ->
                            val spec = output as OutputSpec
                            "size=" + spec.size + ", format=" + ImageFormats.nameOf(spec.format) +
                                ", dynamicRangeProfile" + spec.dynamicRangeProfile
                        }
                    }
                    // Status 1 is printed as SUPPORTED, 2 as UNSUPPORTED and any other value as
                    // UNKNOWN.
                    Log.d(
                        "CXCP", "FeatureCombinationQueryImpl#isSupported: result = ${
                            when (status) {
                                1 -> "SUPPORTED"
                                2 -> "UNSUPPORTED"
                                else -> "UNKNOWN"
                            }
                        } for sessionParameters = ${query.config.sessionParameters} and streams = $streams"
                    )
                }
                // Only status 1 yields true; an unsupported status and an unknown one both yield
                // false.
                return (result.status == 1)
            }

            3 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val controller = first as CaptureController
                        val config = second as CaptureConfig
                        label = 1
                        val scheduler = DispatcherDefaults.scheduler

                        // Runs a kind 21 SuspendLambdaBlock, built from the config and the
                        // controller, on the IO dispatcher and waits for it; this task itself
                        // yields Unit.
                        if (MainDispatchers.runOn(IoDispatcher.instance, SuspendLambdaBlock(config, controller, null, 21), this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            4 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // first is the registry the lambda was invoked with.
                        val registry = first as SessionRegistry
                        val key = KeyFormatter.format((second as SessionKey).id)
                        label = 1
                        // The entry is removed first, so a second call with the same key finds
                        // nothing and does nothing. When a session was present, its job is
                        // cancelled, it is marked inactive and its event channel is closed, in
                        // that order.
                        val session = registry.sessions.remove(key) as GlanceSession?
                        if (session != null) {
                            session.job.cancel(null)
                            session.active.set(false)
                            session.events.close(null)
                        }

                        // No suspending call happens in this body, so this comparison never
                        // matches and control falls through to return Unit.
                        if (Unit === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            5 -> {
                // The label check sits outside the try, so an invalid resume throws instead of
                // being logged by the catch below.
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 0) {
                        ResultKt.throwOnFailure(`$result`)
                        val binder = WidgetBinder(first as Context)
                        val updater = second as WidgetUpdater
                        // The widget's glance id is read from the updater before the update
                        // starts.
                        val glanceId = updater.glanceId()
                        label = 1

                        // If update suspends, the catches below still apply after the resume,
                        // because the resumed call enters this same try again.
                        if (binder.update(updater, glanceId, this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultKt.throwOnFailure(`$result`)
                    }
                } catch (cause: CancellationException) {
                    // cancellation ends the update without logging
                } catch (throwable: Throwable) {
                    // Any other failure, including one delivered as $result on resume, is logged
                    // and swallowed, so this body ends with Unit instead of throwing.
                    Log.e("GlanceAppWidget", "Error in Glance App Widget", throwable)
                }
                return Unit
            }

            6 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // Runs a kind 5 SuspendLambdaBlock over the updater's prefs and the
                        // selection on the IO dispatcher, and returns that block's value
                        // unchanged.
                        val store = (first as HotUpdaterImpl).prefs
                        val preference = second as PersistedSelection
                        label = 1
                        val scheduler = DispatcherDefaults.scheduler

                        return MainDispatchers.runOn(IoDispatcher.instance, SuspendLambdaBlock(store, preference, null, 5), this)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                        return `$result`
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            7 -> {
                // first starts as the request options passed to the lambda and is read here on
                // every entry. The nullable cast also accepts the null left behind once first is
                // cleared.
                val querySpec = first as RequestOptions?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val stores = StoreRegistry.stores
                        val holder = second as HotUpdaterImpl
                        // Gets or creates the store named main for the app context; the
                        // StoreInitializer bound to the updater is supplied for the creation case.
                        val store = StoreRegistry.getOrCreate(holder.appContext, "main", StoreInitializer(holder, 5))
                        // first is cleared before suspending so this task no longer keeps the
                        // request reachable; the local querySpec already holds it.
                        first = null
                        label = 1
                        // The store's result, or the suspension marker, is returned directly.
                        return store.execute(querySpec, this)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                        return `$result`
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            8 -> {
                val storage = first as JavaDataStorage
                // The flag comes from the storage. get may return null, and the check below treats
                // null the same as false.
                val flag = storage.editing
                val edited: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)

                        // edit() must not be re-entered from its own callback on this thread
                        check(flag.get() != true) {
                            "Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "
                        }

                        // From here on, every way out of this body resets the flag to false: a
                        // setup error, a failed resume, a bad cast or a normal return. While the
                        // edit is suspended the flag stays true, so an edit started through the
                        // same flag in the meantime fails the check above.
                        flag.set(true)

                        try {
                            val editor = storage.dataStore
                            val editAction = second as Function1<*, *>
                            // The caller's edit lambda is wrapped in a PreferencesTransform before
                            // it is handed to PreferenceEdits.edit with this task as the
                            // continuation.
                            val transform = PreferencesTransform(editAction, null, 1)
                            label = 1

                            // edit either returns the edited preferences at once or suspends; on
                            // resume they arrive at label 1.
                            edited = PreferenceEdits.edit(editor, transform, this)
                            if (edited === suspended) {
                                return suspended
                            }
                        } catch (throwable: Throwable) {
                            flag.set(false)
                            throw throwable
                        }
                    }

                    1 -> {
                        try {
                            // A failed edit arrives here on resume, and the flag is cleared before
                            // the failure propagates.
                            ResultKt.throwOnFailure(`$result`)
                        } catch (throwable: Throwable) {
                            flag.set(false)
                            throw throwable
                        }
                        edited = `$result`
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Even the final cast is guarded, so a result that is not MutablePreferences still
                // leaves the flag cleared before the ClassCastException escapes.
                val preferences = try {
                    edited as MutablePreferences?
                } catch (throwable: Throwable) {
                    flag.set(false)
                    throw throwable
                }
                flag.set(false)
                return preferences
            }

            9 -> {
                val holder: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // Takes the first value from the data flow; firstOrNull yields null when
                        // the flow completes without emitting one.
                        val currentValue = (first as JavaDataStorage).dataStore.data()
                        label = 1

                        holder = FlowUtils.firstOrNull(currentValue, this)
                        if (holder === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                        holder = `$result`
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Falls back to -1L when no preferences were emitted or the key is absent. For
                // example, a flow that completes empty gives null, the ?. skips get, and -1L is
                // returned.
                return (holder as MutablePreferences?)?.get(second as PreferenceKey) ?: -1L
            }

            10 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val scope = first as CollectorScope
                        val pagerState = second as PagerState
                        // The pager state is wrapped in a FlowJob, and collectWith runs it in the
                        // given scope; the task ends with Unit when collectWith returns.
                        val job = FlowJob(pagerState, null, 1)
                        label = 1

                        if (CollectorUtils.collectWith(scope, job, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            11 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val scope = first as CollectorScope
                        val pagerState = second as PagerState
                        // Kind 11 wraps kind 10: the scope received through p1 and the pager state
                        // go into a new kind 10 task that has no completion of its own. runScoped
                        // then runs that task as its body.
                        val coroutine = SuspendLambdaTask(scope, pagerState, null, 10)
                        label = 1

                        if (ScopeSupport.runScoped(coroutine, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            12 -> {
                // Checked outside the try so an invalid resume throws instead of being turned into
                // a logged warning.
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val module: LocationSessionModule
                    if (label == 0) {
                        ResultKt.throwOnFailure(`$result`)
                        val sessionModule = second as LocationSessionModule
                        val instances = LocationSessionModule.instanceCounter
                        val sessionKey = sessionModule.reactContext()
                        // When no options come back for the react context, the body returns Unit
                        // and nothing is restarted.
                        val sessionOptions = BackgroundSessionOptions.Companion.b(sessionKey) ?: return Unit

                        module = second as LocationSessionModule
                        // The module's restart job is cancelled before the foreground service is
                        // started again.
                        JobUtils.cancel(LocationSessionModule.restartJob(module))
                        val foregroundService = LocationForegroundService.x
                        // The last argument passed is the inverse of module.foreground.
                        val service = ForegroundServiceStarter.start(module.reactContext(), sessionOptions, !module.foreground)

                        // Only a ServiceStartPending result is waited on. Any other result ends
                        // the body without calling onSessionRestarted.
                        if (service !is ServiceStartPending) {
                            return Unit
                        }
                        val ready = service.ready
                        // The module is kept in first so that the label 1 path can recover it
                        // after ready completes.
                        first = module
                        label = 1

                        if (ready.join(this) === suspended) {
                            return suspended
                        }
                    } else {
                        module = first as LocationSessionModule
                        ResultKt.throwOnFailure(`$result`)
                    }

                    // Runs only after ready has joined, either directly or after resuming.
                    LocationSessionModule.onSessionRestarted(module)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still ends as cancelled. This
                    // catch must come first: this CancellationException is itself an Exception and
                    // would otherwise be logged as a restart failure by the next catch.
                    throw e
                } catch (e: Exception) {
                    ((second as LocationSessionModule).getAppContext().f())?.log(
                        LogLevel.Warn,
                        "[expo-location] Could not restart the background session after entering the foreground",
                        e
                    )
                }
                return Unit
            }

            13 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val resolver = first as SuspendResultHolder
                        label = 1

                        // Waits for the holder's image result; a resumed value arrives as $result.
                        outcome = resolver.await(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                        outcome = `$result`
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val imageResult = outcome as ImageResult
                val transform = second as BitmapTransform
                val error = imageResult.error
                // An error already in the result is passed on unchanged; the transform runs only
                // when there is no error.
                if (error == null) {
                    try {
                        // A result with neither a bitmap nor an error throws here. The catch below
                        // wraps that in UnexpectedException, because it is neither of the coded
                        // types.
                        val source: Bitmap = imageResult.bitmap
                            ?: throw IllegalArgumentException("The result doesn't have a value or error")
                        val bitmap = transform.transform(source)
                        return ImageResult(bitmap, null)
                    } catch (e: Throwable) {
                        // CodedException is kept, CodedFailure becomes a CodedException with the
                        // same code, message and cause, and anything else is wrapped in
                        // UnexpectedException. The returned result then carries that error instead
                        // of a bitmap, so a transform failure never throws out of this body.
                        val codedError = when (e) {
                            is CodedException -> e
                            is CodedFailure -> CodedException(e.code(), e.message, e.cause)
                            else -> UnexpectedException(e)
                        }
                        return ImageResult(null, codedError)
                    }
                }
                return ImageResult(null, error)
            }

            14 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // first is a two-argument suspending function. It is called with a value
                        // read from the module's app context and with this task as its
                        // continuation.
                        val executor = first as Function2<Any?, Any?, Any?>
                        val scope = (second as ModuleHolder).module.getAppContext().m
                        label = 1

                        if (executor.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            15 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        label = 1

                        // The report below comes only after a wait of 1000 ms; its log text ties
                        // it to neither onCapabilitiesChanged nor onLost having arrived in that
                        // time.
                        if (DelayHelper.delay(1000L, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                Logger.get().debug(NetworkConstraintTags.tag, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
                (second as ConstraintCallback).onChanged(ConstraintState(7))
                return Unit
            }

            16 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val handler = (first as NetworkRequestState).handler
                        val params = second as RequestParams
                        // These casts throw ClassCastException if the params hold other types, for
                        // example headers stored in a map that is not a LinkedHashMap.
                        val urlKey = params.urlKey as String
                        val uriString = params.uri as RequestUri
                        val headers = params.headers as LinkedHashMap<String, String>
                        val requestId = params.requestId
                        // The request is built from the id, uri, url key and headers in that
                        // order. It is handed to the state's handler, whose value becomes this
                        // task's result.
                        val request = RequestOptions(requestId, uriString, urlKey, headers)
                        label = 1
                        return handler.invoke(request, this)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                        return `$result`
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            17 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val request = first as PrintOptions
                        val context = second as PrintHelper
                        label = 1

                        // Links the callback-based print calls to this coroutine. The continuation
                        // is tied to this task's intercepted continuation and made cancellable
                        // before either branch can resume it.
                        val continuation = CancellableContinuationImpl(1, IntrinsicsKt.intercepted(this))
                        continuation.initCancellability()

                        // A request without HTML prints a file from its uri; a request with HTML
                        // is rendered through PrintHtmlTask.
                        if (request.getHtml() == null) {
                            try {
                                val ctx = context.getContext()
                                // The callback gets the context only through a WeakReference, so
                                // the callback by itself does not keep that context alive.
                                var weakRef = WeakReference(ctx)
                                val uri = request.getUri()
                                PrintHelper.printFile(context, FilePrintCallback(weakRef, continuation, uri), request)
                                // In the file branch the continuation is resumed with null as soon
                                // as printFile returns.
                                continuation.resumeWith(null)
                            } catch (e: Exception) {
                                // A setup error is delivered through the continuation as a
                                // PrintException failure instead of being thrown from this call.
                                val error = PrintException("There was an error while trying to print file ", e)
                                continuation.resumeWith(ResultFailure(error))
                            }
                        } else {
                            try {
                                // A context that is not a ReactApplicationContext throws
                                // ClassCastException here, and the catch turns that into a
                                // PrintException as well.
                                val reactContext =
                                    context.getContext() as ReactApplicationContext
                                val task = PrintHtmlTask(reactContext, request)
                                // In this branch, HtmlPrintCallback is handed the continuation,
                                // since nothing in this branch resumes it.
                                task.run(null, null, HtmlPrintCallback(context, request, continuation))
                            } catch (e: Exception) {
                                val error = PrintException("There was an error while trying to print HTML ", e)
                                continuation.resumeWith(ResultFailure(error))
                            }
                        }

                        // getResult returns the suspension marker if nothing has resumed the
                        // continuation yet; otherwise it yields the value already given.
                        val result = continuation.getResult()
                        if (result === suspended) {
                            return suspended
                        } else {
                            return result
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                        return `$result`
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            18 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // first is the event the lambda received as p1.
                        val event = first as StreamEvent
                        val handler = second as StreamStateHandler
                        label = 1

                        // Dispatches on the event's subtype. Each handler's value is replaced by
                        // Unit unless it is the suspension marker, and an event of any other
                        // subtype throws NoWhenBranchMatchedException.
                        val handled = when (event) {
                            is StreamUpdate -> {
                                handler.onUpdate(event, this).let {
                                    if (it !== suspended) Unit else it
                                }
                            }

                            is StreamOpened -> {
                                handler.onOpened(event, this).let {
                                    if (it !== suspended) Unit else it
                                }
                            }

                            is StreamPaused -> {
                                handler.onPaused(event, this).let {
                                    if (it !== suspended) Unit else it
                                }
                            }

                            is StreamClosed -> {
                                handler.onClosed(event, this).let {
                                    if (it !== suspended) Unit else it
                                }
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }

                        if (handled === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            19 -> {
                // second is the item to process, passed through as it is.
                val filter = second
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        Log.d("CXCP", "PruningProcessingQueue: Processing $filter")
                        // The processor is itself a SuspendLambdaTask. invoke makes a fresh copy
                        // of it with the item as p1, so each item gets its own run without sharing
                        // label or first.
                        val processor = (first as ProcessingQueue).processor as SuspendLambdaTask
                        label = 1

                        if (processor.invoke(filter, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            20 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val handler = first as ConfigurationHandler
                        val input = second as String
                        label = 1

                        // Loads the input string through the handler with the boolean argument set
                        // to true, then finishes with Unit.
                        if (ConfigurationHandler.load(handler, input, true, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            21 -> {
                val handler = first as ConfigurationHandler
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val pending = handler.pending
                        label = 1

                        // Waits for the handler's pending job first, so onConfigurationChanged
                        // below receives the new configuration only after that job is done.
                        if (pending.join(this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                handler.target.onConfigurationChanged(second as Configuration)
                return Unit
            }

            22 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val worker = (first as SessionWorker).b
                        val action = second as GlanceSession
                        // The session is wrapped in a SessionJob and run through runSession; the
                        // task finishes with Unit when runSession returns.
                        val callback = SessionJob(action, null, 1)
                        label = 1

                        if (SessionManager.runSession(worker as SessionManager, callback, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            23 -> {
                // Drains the worker's channel. Each pass receives one element, runs the worker's
                // action on it and decrements the shared counter, and the body ends when a
                // decrement reaches zero.
                val worker = second as ScopeWorker
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)

                        // Entry requires the counter to be above zero; at zero or below, check
                        // throws IllegalStateException before anything is received.
                        check(((worker.counter as CounterHolder).count as AtomicInteger).get() > 0)
                    }

                    1 -> {
                        // Label 1 means the task was suspended inside receive. first holds the
                        // action saved before suspending, and $result is the received element.
                        val executor = first as ChannelAction
                        ResultKt.throwOnFailure(`$result`)
                        // first is cleared before the action runs so the task no longer holds it;
                        // label 2 marks that the action is in progress.
                        first = null
                        label = 2

                        if (executor.invoke(`$result`, this) === suspended) {
                            return suspended
                        }
                        // Example: with the counter at 2, the first element leaves 1 and the loop
                        // goes on; the second leaves 0 and the body returns Unit.
                        if (((worker.counter as CounterHolder).count as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }

                    2 -> {
                        ResultKt.throwOnFailure(`$result`)

                        // Label 2 means the action suspended and has now finished, so only the
                        // decrement remains before the next pass.
                        if (((worker.counter as CounterHolder).count as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // handle one received element per pass until the shared counter reaches zero
                while (true) {
                    // The worker's scope is checked at the top of every pass, so cancelling that
                    // scope stops the loop before the next receive.
                    CoroutineContexts.ensureActive((worker.scope as CoroutineScope).coroutineContext)
                    val executor = worker.action as ChannelAction
                    val task = worker.channel as EventChannel
                    // The action is saved in first before receive, because a suspension there
                    // resumes at label 1, which reads it back.
                    first = executor
                    label = 1
                    val result = EventChannel.receive(task, this)
                    if (result === suspended) {
                        return suspended
                    } else {
                        first = null
                        label = 2

                        if (executor.invoke(result, this) === suspended) {
                            return suspended
                        } else if (((worker.counter as CounterHolder).count as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                }
            }

            24 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val flow = first as Flow
                        val target = second as FlowTarget
                        // Every value from the flow goes to a TargetCollector bound to the target;
                        // the task ends with Unit when collect returns.
                        val collector = TargetCollector(target, 1)
                        label = 1

                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            25 -> {
                // first is the camera session, used here only in the log messages.
                val session = first as CameraSession
                val listValues: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // Both log lines are written only when the CXCP tag is loggable, one
                        // before the wait and one after it.
                        if (DebugLog.isLoggable("CXCP")) {
                            Log.d("CXCP", "StillCaptureRequestControl: Waiting for deferred list from $session")
                        }

                        val valueCollection = second as List<*>
                        label = 1
                        // Waits for every deferred in the list; the resulting list of values is
                        // returned as this task's result.
                        listValues = DeferredUtils.awaitAll(valueCollection, this)
                        if (listValues === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                        listValues = `$result`
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                if (DebugLog.isLoggable("CXCP")) {
                    Log.d("CXCP", "StillCaptureRequestControl: Waiting for deferred list from $session done")
                }
                return listValues
            }

            26 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // The scope received as p1 is wrapped in a CoroutineScopeView before the
                        // body is called with it. Whatever the body returns, the suspension marker
                        // included, is this task's result.
                        val scope = CoroutineScopeView(first as CoroutineScope)
                        val body = second as ResumableLambda
                        label = 1

                        return body.invoke(scope, this)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                        return `$result`
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            27 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // first is the value received as p1; it is handed to the consumer with
                        // this task as the continuation.
                        val value = first
                        val postBuilder = second as SuspendConsumer
                        label = 1

                        if (postBuilder.accept(value, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            28 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val module = first as GlanceSession
                        val method = second as String
                        label = 1

                        // Sends a SessionMessage carrying the method name; any value from send
                        // other than the suspension marker is replaced by Unit.
                        val message = SessionMessage(method)
                        val sent = module.send(message, this)
                        if ((if (sent !== suspended) Unit else sent) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                val task: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        // first is a one-argument suspending function called with this task as its
                        // continuation; its result must be a SuspendResultHolder, or the cast at
                        // the end throws.
                        val executor = first as Function1<Any?, Any?>
                        label = 1

                        task = executor.invoke(this)
                        if (task === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                        task = `$result`
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The holder is then passed to completeWith together with the CameraControl from
                // second.
                ViewUtils.completeWith(task as SuspendResultHolder, second as CameraControl)
                return Unit
            }
        }
    }

    /**
     * Used where first is filled in later by create from p1, or is left null, as in kinds 12 and
     * 23.
     */
    constructor(second: Any?, completion: Continuation<Any?>?, kind: Int) : this(null, second, completion, kind)
}
