/*
 * Holds four suspend extension functions that start and drive widget, camera and engine work.
 * openGlanceSession turns a list of supported sizes into min/max bounds plus a size list in a
 * Bundle, wraps it in a GlanceSession and runs a TaskCoroutine with it. openCamera launches two
 * jobs and two deferreds, then selects over them in a loop until one clause yields a non-null
 * CameraSessionResult, and cancels the rest. runCameraSession runs a SessionWorker under the given
 * task context and turns cancellation into a dismiss event. launchEngine builds a flow around an
 * EngineWorker and collects it until it ends.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

internal suspend fun CoroutineScopeView.openGlanceSession(
    sessionKey: SessionKey,
    supportedSizes: List<WidgetSize>?,
    requestBundle: Bundle,
    dataSource: WidgetDataSource,
    componentName: ComponentName,
    extra: Any?,
    context: Context
): Any? {
    var finalBundle: Bundle

    // With no size list, the source's own sizeMode is used when it is set or when SizeBundleParser
    // does not support the key, so an unset mode with an unsupported key gives null. An unset mode
    // with a supported key falls back to defaultMode, as does any call with a size list.
    val sizeMode = if (supportedSizes == null) {
        // The cast throws ClassCastException if dataSource is any other WidgetDataSource.
        val source = dataSource as WidgetDataSourceImpl
        if (source.sizeMode != null || !SizeBundleParser.supports(sessionKey)) source.sizeMode else SizeModeBundle.defaultMode
    } else {
        SizeModeBundle.defaultMode
    }

    finalBundle = requestBundle

    if (supportedSizes != null) {
        // An empty list logs a failure and returns null before any session is created.
        if (supportedSizes.isEmpty()) {
            AppLogger.fail("There must be at least one size")
            return null
        }
        // Width and height are bounded separately, so the result may match no listed size. For
        // example, sizes (100, 200) and (150, 120) give min (100, 120) and max (150, 200).
        var minSize = supportedSizes[0]
        var maxSize = supportedSizes[0]
        for (size in supportedSizes) {
            minSize = WidgetSize(
                SizeEncoder.pack(
                    Math.min(WidgetSize.width(minSize.packed), WidgetSize.width(size.packed)),
                    Math.min(WidgetSize.height(minSize.packed), WidgetSize.height(size.packed))
                )
            )
            maxSize = WidgetSize(
                SizeEncoder.pack(
                    Math.max(WidgetSize.width(maxSize.packed), WidgetSize.width(size.packed)),
                    Math.max(WidgetSize.height(maxSize.packed), WidgetSize.height(size.packed))
                )
            )
        }

        // toInt truncates the bounds, so a width of 100.7 is stored as 100.
        finalBundle = Bundle()
        finalBundle.putInt("appWidgetMinWidth", WidgetSize.width(minSize.packed).toInt())
        finalBundle.putInt("appWidgetMinHeight", WidgetSize.height(minSize.packed).toInt())
        finalBundle.putInt("appWidgetMaxWidth", WidgetSize.width(maxSize.packed).toInt())
        finalBundle.putInt("appWidgetMaxHeight", WidgetSize.height(maxSize.packed).toInt())

        // The per-size list is only written on API 31 and later. Older versions get only the four
        // bound keys.
        if (Build.VERSION.SDK_INT >= 31) {
             val sizesList = java.util.ArrayList<android.util.SizeF>()
             for (size in supportedSizes) {
                 sizesList.add(android.util.SizeF(WidgetSize.width(size.packed), WidgetSize.height(size.packed)))
             }
             finalBundle.putParcelableArrayList("appWidgetSizes", sizesList)
        }
        // The request bundle is copied in last, so any of its keys overwrite the computed values
        // with the same name.
        finalBundle.putAll(requestBundle)
    }

    // Without a size list, finalBundle is still the caller's requestBundle, unchanged.
    val glanceSession = GlanceSession(dataSource, sessionKey, finalBundle, componentName, sizeMode, extra, 8)
    CoroutineScopesKt.runBlockingScope(TaskCoroutine(glanceSession, sessionKey, context, this, null, 0))
    return Unit
}

suspend fun TaskScope.openCamera(
    cameraOpener: CameraOpener,
    cameraId: String,
    request: OpenRequest
): CameraSessionResult? {
    // Each job or deferred sits in a StateHolder that is passed to its clause handler. The loop
    // re-reads every holder on each round and registers only the non-null ones.
    val openerJobRef = StateHolder(0)
    val openerJob = CoroutineBuilders.launch(this, null, null, ComponentFactory(cameraOpener, cameraId, request, null, 8), 3)
    openerJobRef.value = openerJob
    val requestJobRef = StateHolder(0)
    val requestJob = CoroutineBuilders.launch(this, null, null, DeferredWrapper(request, null, 6), 3)
    requestJobRef.value = requestJob
    val plainDeferredRef = StateHolder(0)
    val plainDeferred = CoroutineBuilders.async(this, null, null, SwitchFunction1(2, null, 0), 3)
    plainDeferredRef.value = plainDeferred
    val openerDeferredRef = StateHolder(0)
    val openerDeferred = CoroutineBuilders.async(this, null, null, DeferredWrapper(cameraOpener, null, 5), 3)
    openerDeferredRef.value = openerDeferred

    val logTag = "CXCP"
    // Selects over the pending jobs until one of them yields a result
    while (true) {
        // An inactive scope ends the loop with error code 12 instead of throwing.
        if (!CoroutineScopesKt.isScopeActive(this)) return CameraSessionResult(null, CameraErrorCode(12), 1)
        try {
            val session = ComposePager(coroutineContext)
            (openerJobRef.value as Callback2?)?.let { job -> session.register(job.onJoin(), JobClauseHandler(openerJobRef, cameraId, null, 0)) }
            (requestJobRef.value as Callback2?)?.let { job -> session.register(job.onJoin(), JobClauseHandler(requestJobRef, cameraId, null, 1)) }
            (plainDeferredRef.value as SuspendAction?)?.let { deferred ->
                val clause = deferred.onAwait()
                session.registerClause(SelectClause(session, clause.clauseObject as Subscription, DefaultRegistration.INSTANCE, clause.processor as ClauseProcessor, ClauseDefaults.onCancellation, DeferredResultHandler(plainDeferredRef, openerJobRef, request, null), null), false)
            }
            (openerDeferredRef.value as SuspendAction?)?.let { deferred ->
                val clause = deferred.onAwait()
                session.registerClause(SelectClause(session, clause.clauseObject as Subscription, DefaultRegistration.INSTANCE, clause.processor as ClauseProcessor, ClauseDefaults.onCancellation, DeferredCompletionHandler(openerDeferredRef, null, 0), null), false)
            }

            // If a clause has already completed, the select finishes without suspending. A null
            // result starts another round with the holders' current contents.
            val result = (if (session.hasResult()) session.complete() else session.selectSuspending()) as CameraSessionResult?
            if (result != null) {
                // The winning result comes back only after all four remaining jobs and deferreds
                // are cancelled.
                Log.i(logTag, "Camera open completed: $result")
                (openerJobRef.value as Callback2?)?.let { job -> (job as Subscription).cancel(null) }
                (requestJobRef.value as Callback2?)?.let { job -> (job as Subscription).cancel(null) }
                (plainDeferredRef.value as SuspendAction?)?.cancel(null)
                (openerDeferredRef.value as SuspendAction?)?.cancel(null)
                return result
            }
        } catch (e: Throwable) {
            // Any throwable, including cancellation, is logged and then rethrown unchanged.
            Log.e(logTag, "Unexpected throwable during camera opening!", e)
            throw e
        }
    }
}

suspend fun TaskScope.runCameraSession(
    session: CameraSession,
    taskContext: TaskContext,
    gestureConfig: GestureConfig,
    cancelAction: CancelAction,
    firstCallback: GestureCallback,
    secondCallback: GestureCallback,
    target: GestureTarget
) {
    try {
        val externalResultAction = session.state
        // The worker gets a fresh NumberHolder for its own signal, alongside the session state.
        val internalResultSignal = NumberHolder()
        ContextRunner.runWith(taskContext, SessionWorker(secondCallback, internalResultSignal, externalResultAction, gestureConfig, target, firstCallback, cancelAction, null))
    } catch (e: CancellationException) {
        // events may be null, in which case no dismiss event is sent. The exception is swallowed
        // while this scope is still active and rethrown only once it is not.
        session.events?.offer(DismissEvent.INSTANCE)
        if (!CoroutineScopesKt.isScopeActive(this)) {
            throw e
        }
    }
}

suspend fun TaskScope.launchEngine(
    engineState: EngineState,
    glanceSession: GlanceSession,
    source: NullableValue,
    context: Context,
    listener: EngineListener,
    input: EngineInput,
    output: EngineOutput
) {
    // The worker starts from engineState.startValue in a shared holder it can update.
    val response = NumberHolder()
    response.value = engineState.startValue
    val signal = engineState.flowContext
    val navigation = EngineWorker(glanceSession, engineState, response, source, context, listener, input, output, this, null)
    val flow = FlowProducer(navigation, null)
    // Collecting with a no-op function keeps this call suspended until the flow completes. Emitted
    // values are discarded.
    CompositionRunner.buffered(
        ChannelFlowSource(flow, signal, EmptyContext.INSTANCE, -2, OverflowPolicy.SUSPEND),
        0
    ).collect(NoOpSuspendFunction.INSTANCE)
}
