/*
 * Collects coroutine and toolbar helpers. awaitAll suspends until every deferred completes by
 * registering a completion node on each one. joinAll waits on jobs one by one, and
 * scaledIconDrawable renders a drawable as a 24dp-high bitmap.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.graphics.drawable.toBitmap
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.suspendCancellableCoroutine

object CoroutineUtils {
    /**
     * Waits for all [deferreds] and resumes with their results; an empty collection gives an empty list.
     */
    @JvmStatic
    suspend fun awaitAll(deferreds: Collection<DeferredValue>): Any? {
        if (deferreds.isEmpty()) return emptyList<Any?>()
        val array = deferreds.toTypedArray()
        val state = AwaitAllState(array)
        return suspendCancellableCoroutine<Any?> { cont ->
            // Register a completion node on every deferred
            val nodes = Array(array.size) { i ->
                val deferred = array[i]
                (deferred as JobCore).start()
                val node = AwaitAllNode(state, cont)
                node.handle = JobHandlers.invokeOnCompletion(deferred, true, node)
                node
            }
            // The shared disposer is built only after all nodes exist, so it can reach every
            // handle.
            val disposer = DisposeAllHandlers(nodes)
            for (node in nodes) {
                node.setDisposer(disposer)
            }
            // Handlers are disposed at once if the continuation already completed during
            // registration, and otherwise when it is cancelled.
            if (cont.isCompleted) {
                disposer.disposeAll()
            } else {
                cont.invokeOnCancellation(disposer)
            }
        }
    }

    /**
     * Scales [drawable] to a 24dp high bitmap drawable, keeping its aspect ratio.
     */
    @JvmStatic
    fun scaledIconDrawable(toolbar: MaterialToolbar, drawable: Drawable): BitmapDrawable {
        val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 24f, toolbar.resources.displayMetrics
        ).toInt()
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        // 24dp is 72px at density 3.0, so a 48×24 drawable becomes 144×72; a non-positive
        // intrinsic size gives a square.
        val bitmap = drawable.toBitmap(
            width = if (w > 0 && h > 0) (size * (w.toFloat() / h)).toInt() else size,
            height = size,
        ).apply { density = toolbar.resources.displayMetrics.densityDpi }
        return BitmapDrawable(toolbar.resources, bitmap)
    }

    /** Joins every job in order. */
    @JvmStatic
    suspend fun Collection<CoroutineJob>.joinAll() {
        // Because the joins run in sequence, this returns once the slowest job has finished.
        for (job in this) {
            job.join()
        }
    }
}
