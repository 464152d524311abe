/*
 * Holds one of four suspendable tasks, chosen by kind, together with its untyped arguments, which
 * run casts back to their types. Kind 0 animates a pager to a page, and kinds 1 and 2 render a
 * widget from a Bundle or from a String. Any other kind saves a widget instance configuration into
 * preferences, then asks for that widget to be updated. The typed constructor always selects that
 * saving branch. The general one takes kind from the caller and leaves receiver null.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import kotlinx.coroutines.CoroutineScope as TaskScope
import quavatec.QuavatecModule

internal class QuavatecWidgetCoroutine {

    // Selects which of the four tasks this instance runs
    private val kind: Int
    /**
     * Set only by the typed constructor; the saving branch casts it to the module.
     */
    private val receiver: Any?
    private val firstArg: Any?
    private val intArg: Int
    private val secondArg: Any?
    private val thirdArg: Any?

    constructor(
        receiver: QuavatecModule,
        firstArg: String,
        intArg: Int,
        secondArg: Map<*, *>,
        thirdArg: Promise
    ) {
        kind = 3
        this.receiver = receiver
        this.firstArg = firstArg
        this.intArg = intArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    constructor(firstArg: Any?, secondArg: Any?, intArg: Int, thirdArg: Any?, kind: Int) {
        this.kind = kind
        receiver = null
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.intArg = intArg
        this.thirdArg = thirdArg
    }

    suspend fun run(scope: Any?): Any {
        when (kind) {
            0 -> {
                val target = secondArg as PageTarget?
                val pager = firstArg as PagerController
                val session = scope as ScrollSession
                val host = thirdArg as PagerHost
                // A given target becomes the host's current target, and the pager offset is reset
                // to its position before the distance is computed.
                if (target != null) {
                    host.currentTarget.setValue(target)
                    pager.setOffset(0.0f, target.position)
                }
                // The page request and the animation distance below both use the clamped page.
                val page = pager.clampPage(intArg)
                pager.pageRequest.update(page)
                val pageExtent = pager.layoutInfo().pageSize + pager.layoutInfo().pageSpacing
                // Without a target, the animation starts from the current page plus its fractional
                // offset.
                val start = if (target != null) target.position else pager.currentPage() + pager.pageOffset()
                val tracker = ProgressTracker()
                val spec = MotionSpecs.create(5)
                val stepCallback = ScrollStepCallback(tracker, 2, session)
                // Example: page 3, start 1.5 and a pageExtent of 100 give a distance of 150.
                Animations.animateValue((page - start) * pageExtent, spec, stepCallback, 4)
                return Unit
            }
            1 -> {
                val renderer = firstArg as WidgetRenderer
                // Kinds 1 and 2 differ only in the last argument, a Bundle here and a String
                // below; scope is passed on as the coroutine scope.
                renderer.renderWithBundle(scope as TaskScope, secondArg as Context, intArg, thirdArg as Bundle)
                return Unit
            }
            2 -> {
                val renderer = firstArg as WidgetRenderer
                renderer.renderWithText(scope as TaskScope, secondArg as Context, intArg, thirdArg as String)
                return Unit
            }
            else -> {
                val widgetId = firstArg as String
                val module = receiver as QuavatecModule
                // Returns true once the values are written and the update is requested. Any
                // Exception is logged, rejects the promise and returns false.
                return try {
                    val context: ReactApplicationContext = module.reactApplicationContext
                    val store = QuavatecPreferences.storeDelegate.getValue(QuavatecPreferences.properties[0], context) as PreferenceStore
                    val values = secondArg as Map<*, *>
                    // With widgetId "w1" and intArg 7, keys are written under
                    // "quavatec.instance.w1.7.".
                    val prefix = "quavatec.instance." + widgetId + "." + intArg + "."
                    // Each entry of values is written by the edit coroutine, which gets the key
                    // prefix.
                    PreferenceEditing.edit(store, MapWriteCoroutine(values, prefix, null, 14))

                    val updater = WidgetUpdater.instance
                    val appContext: ReactApplicationContext = module.reactApplicationContext
                    // Runs only after edit returns, so an exception while writing skips the update
                    // and goes to the catch.
                    updater.updateWidget(appContext, widgetId)
                    true
                } catch (e: Exception) {
                    Log.e("QuavatecModule", "setWidgetInstanceConfiguration failed", e)
                    (thirdArg as Promise).reject("QUAVATEC_WIDGET_CONFIG_ERROR", e.message, e)
                    false
                }
            }
        }
    }
}
