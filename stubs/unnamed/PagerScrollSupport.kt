// Stand-in for Compose foundation pager internals (animated scroll to a page) and Glance's widget
// render entry points, flattened under these names.
package unnamed

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

/** A page the pager scrolls to, at [position] in pages. */
class PageTarget(@JvmField val position: Float)

/** A value the pager host observes. */
class ObservedValue<T>(@JvmField var value: T) {
  fun setValue(newValue: T) {
    value = newValue
  }
}

/** What hosts the pager: the page it is scrolling to. */
class PagerHost {
  @JvmField val currentTarget = ObservedValue<PageTarget?>(null)
}

/** The page a pager was asked to show. */
class PageRequest {
  @JvmField var page = 0

  fun update(page: Int) {
    this.page = page
  }
}

/** Page size and spacing in pixels. */
class PagerLayoutInfo(@JvmField val pageSize: Int, @JvmField val pageSpacing: Int)

/** A pager: its current page and offset, page count and layout. */
class PagerController(private val pageCount: Int, private val layout: PagerLayoutInfo) {
  @JvmField val pageRequest = PageRequest()
  private var page = 0
  private var offset = 0f

  fun setOffset(pageOffset: Float, position: Float) {
    page = position.toInt()
    offset = pageOffset + (position - page)
  }

  fun clampPage(page: Int): Int = page.coerceIn(0, maxOf(pageCount - 1, 0))

  fun layoutInfo(): PagerLayoutInfo = layout

  fun currentPage(): Int = page

  fun pageOffset(): Float = offset
}

/** A scroll in progress: the pixels scrolled so far. */
class ScrollSession {
  @JvmField var scrolled = 0f

  fun scrollBy(pixels: Float): Float {
    scrolled += pixels
    return pixels
  }
}

/** The last animated value, so each step scrolls by the difference. */
class ProgressTracker {
  @JvmField var last = 0f
  @JvmField var current: Any? = null
}

/** An animation spec: its duration in frames. */
class MotionSpec(@JvmField val frames: Int)

object MotionSpecs {
  @JvmStatic fun create(frames: Int): MotionSpec = MotionSpec(frames)
}

/** Scrolls [session] by each step's change of the animated value. */
class ScrollStepCallback(private val tracker: ProgressTracker, private val kind: Int, private val session: ScrollSession) {
  fun onStep(value: Float) {
    session.scrollBy(value - tracker.last)
    tracker.last = value
  }
}

object Animations {
  /** Animates from 0 to [target] in [spec]'s frames, handing each value to [callback]. */
  @JvmStatic
  suspend fun animateValue(target: Float, spec: MotionSpec, callback: ScrollStepCallback, flags: Int) {
    val frames = maxOf(spec.frames, 1)
    for (frame in 1..frames) callback.onStep(target * frame / frames)
  }
}

/** Renders a widget placement with its options or a text. */
interface WidgetRenderer {
  suspend fun renderWithBundle(scope: CoroutineScope, context: Context, appWidgetId: Int, options: Bundle)

  suspend fun renderWithText(scope: CoroutineScope, context: Context, appWidgetId: Int, text: String)
}
