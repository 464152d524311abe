// Stand-in for Compose foundation's PagerState base (flattened): page count and default page size; a subclass gives the span.
package unnamed

import androidx.compose.foundation.pager.PagerState

abstract class PagerScrollHelper(@JvmField val defaultPageSize: Float, @JvmField val pageCount: Int) : StateSource() {
  abstract fun getSpan(): Int

  companion object {
    /** Jumps [state] to [page] without animation. */
    @JvmStatic
    suspend fun scrollTo(state: PagerState, page: Int) = state.scrollToPage(page)
  }
}
