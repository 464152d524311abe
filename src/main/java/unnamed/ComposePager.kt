/*
 * Hosts a list of Android page views inside a Compose HorizontalPager or VerticalPager and runs it
 * as an ordinary FrameLayout. The page views are kept in pageViews, not as real children.
 * ComposePages shows each one through an AndroidView holder as its page becomes visible. Setters
 * write snapshot states that the composition reads, so changes reach the pager on recomposition.
 * Touch handling decides whether a nested scrollable child or the pager takes a drag. Page changes
 * move focus, hide the soft keyboard when needed and send a page event through the view context's
 * event dispatcher.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlin.math.abs
import kotlin.math.sign
import net.cynovia.R

/**
 * The only real child is the ComposePageView made on first attach; page views reach the screen
 * only through the PageContainer holders that the composition creates.
 */
@SuppressLint("ViewConstructor")
class ComposePager(private val viewContext: ViewContext) : FrameLayout(viewContext) {
    /**
     * Set once a gesture moves past touchSlop from its down point; cleared on each ACTION_DOWN.
     */
    private var isDragging: Boolean = false
    /**
     * True when the drag's main axis is across the pager's axis, such as a vertical drag on a
     * horizontal pager; findScrollableChild reads it.
     */
    private var isCrossAxisDrag: Boolean = false
    /**
     * Set when onInterceptTouchEvent sees movement past touchSlop along the pager axis; cleared on
     * ACTION_UP or ACTION_CANCEL.
     */
    private var isInterceptingTouch: Boolean = false
    private var isDispatchingTouch: Boolean = false
    private var isFocusPending: Boolean = false
    private var pageTag: String? = null
    /**
     * Last page passed to setCurrentPage, so a repeated report of the same page is ignored.
     */
    private var lastFocusedPage: Int? = null
    private var composeView: ComposePageView? = null
    private var initialPage: Int = DEFAULT_PAGE
    private var initialPageSet: Boolean = false
    /**
     * Mirrors the pager's current page for canScrollPage, which runs outside composition.
     */
    private var currentPage: Int = DEFAULT_PAGE
    private var pendingPage: Int = DEFAULT_PAGE
    private var downX = 0f
    private var downY = 0f
    private val recomposer: RecomposerHolder = RecomposerHolder()
    /**
     * Ordered page list that addView and removePageAt edit; the index in this list is the page
     * number.
     */
    private val pageViews: PageViewList = PageViewList()
    private val userScrollEnabled: MutableState<Boolean> = StateFactory.mutableStateOf(true)
    private val orientationState: MutableState<Orientation> = StateFactory.mutableStateOf(Orientation.Horizontal)
    private val layoutDirectionState: MutableState<LayoutDirection> = StateFactory.mutableStateOf(LayoutDirection.Ltr)
    private val pageMarginState: MutableState<Int> = StateFactory.mutableStateOf(0)
    /**
     * -1 is the unset value; getBeyondViewportPageCount turns it into one page.
     */
    private val offscreenPageLimitState: MutableState<Int> = StateFactory.mutableStateOf(-1)
    private val overScrollModeState: MutableState<OverScrollMode> = StateFactory.mutableStateOf(OverScrollMode.Auto)
    /**
     * When non-null, the content clamps this value to a valid index and scrolls the pager to it.
     */
    private val pageCountState: MutableState<Int?> = StateFactory.mutableStateOf(null)
    /**
     * Set only while scrollToPageSuspend jumps more than one page; ComposePages reads it to draw
     * the starting view next to the target.
     */
    private val pinnedPageState: MutableState<PageViewPair?> = StateFactory.mutableStateOf(null)
    private val touchSlop: Int

    /**
     * The view starts with a fresh id, fills its parent and does not save state; the overscroll
     * mode is mapped from the default state.
     */
    init {
        id = View.generateViewId()
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        isSaveEnabled = false
        when (overScrollModeState.value) {
            OverScrollMode.Auto -> View.OVER_SCROLL_IF_CONTENT_SCROLLS
            OverScrollMode.Always -> View.OVER_SCROLL_ALWAYS
            OverScrollMode.Never -> View.OVER_SCROLL_NEVER
        }.let {
            overScrollMode = it
            composeView?.overScrollMode = it
        }
        // Drag distance in pixels that both dispatchTouchEvent and onInterceptTouchEvent need
        // before they treat a move as a drag.
        touchSlop = ViewConfiguration.get(viewContext).scaledTouchSlop
    }

    /**
     * Picks the view shown at one page index. Example: jumping from page 0 to 5 pins page 0's view
     * at page 4, so page 4 shows it and page 0 shows nothing, which keeps one view out of two
     * holders.
     */
    @Composable
    fun ComposePages(page: Int) {
        val pinnedPage = pinnedPageState.value
        var view = pageViews.getOrNull(page)
        // A pinned view is shown at its pinned page and left out of its own slot meanwhile
        if (pinnedPage != null) {
            if (page == pinnedPage.page) view = pinnedPage.view else if (view === pinnedPage.view) view = null
        }
        PageViewHost(view)
    }

    /**
     * The factory attaches the view to a new holder; update runs again when the picked view
     * changes, and attachPageView does nothing if it is already there.
     */
    @Composable
    fun PageViewHost(view: View?) {
        AndroidView(
            factory = {
                PageContainer(it).apply {
                    view?.let { pageView -> attachPageView(this, pageView) }
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = {
                view?.let { pageView -> attachPageView(it, pageView) }
            }
        )
    }

    /**
     * With no pages the content returns early and no pager is composed. The page count lambda
     * reads pageViews.size each time, so added or removed pages change the count.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ComposePagerContent() {
        val pageCount = pageViews.size
        if (pageCount == 0) return
        // Clamps the saved start page, so initialPage 5 with 3 pages starts at page 2.
        val savedPage = initialPage.coerceIn(0, pageCount - 1)
        val pagerState = rememberPagerState(savedPage, 0f) { pageViews.size }
        // Reports the current page again each time the page count changes.
        LaunchedEffect(pageCount) {
            setCurrentPage(this@ComposePager, pagerState.currentPage)
        }
        // Runs again when either the requested value or the page count changes, so a request made
        // before pages exist is clamped and applied once they do.
        LaunchedEffect(pageCountState.value, pageCount) {
            pageCountState.value?.let { scrollToPageSuspend(this@ComposePager, pagerState, it.coerceIn(0, pageCount - 1)) }
        }
        // Mirrors every settled page change into currentPage and reports it through
        // setCurrentPage.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                currentPage = page
                setCurrentPage(this@ComposePager, page)
            }
        }
        val pageSpacing = pageMarginState.value.toFloat()
        val beyondViewportPageCount = getBeyondViewportPageCount()
        // Keys a page by its view's identity, so a moved view keeps its page state; an index with
        // no view falls back to the index itself.
        val pageKey: (Int) -> Any = { index -> pageViews.getOrNull(index)?.let { System.identityHashCode(it) } ?: index }
        // A null configuration turns off the overscroll effect for the pager when the mode is
        // Never.
        val overscrollConfiguration = if (overScrollModeState.value == OverScrollMode.Never) null else LocalOverscrollConfiguration.current
        CompositionLocalProvider(LocalOverscrollConfiguration provides overscrollConfiguration) {
            if (orientationState.value == Orientation.Vertical) {
                VerticalPager(
                    state = pagerState,
                    beyondViewportPageCount = beyondViewportPageCount,
                    pageSpacing = pageSpacing.dp,
                    userScrollEnabled = userScrollEnabled.value,
                    key = pageKey
                ) { page -> ComposePages(page) }
            } else {
                HorizontalPager(
                    state = pagerState,
                    beyondViewportPageCount = beyondViewportPageCount,
                    pageSpacing = pageSpacing.dp,
                    userScrollEnabled = userScrollEnabled.value,
                    key = pageKey
                ) { page -> ComposePages(page) }
            }
        }
    }

    /**
     * Only the compose view becomes a real child; any other view is stored as a page, and the
     * overloads that route here with index -1 append it.
     */
    override fun addView(v: View?, idx: Int) {
        if (v === composeView) super.addView(v, idx)
        else if (v != null) {
            // Removing first means re-adding a view moves it instead of listing it twice. A negative
            // index appends; any other is clamped against the shortened list.
            pageViews.remove(v)
            pageViews.add(if (idx < 0) pageViews.size else idx.coerceIn(0, pageViews.size), v)
        }
    }

    /**
     * Reports scrollability only along the pager's own axis, so parents see no horizontal
     * scrolling from a vertical pager.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        if (orientationState.value != Orientation.Horizontal) return false
        return canScrollPage(direction)
    }

    override fun canScrollVertically(direction: Int): Boolean {
        if (orientationState.value != Orientation.Vertical) return false
        return canScrollPage(direction)
    }

    /**
     * Flags and down position are recorded before super dispatch, because onInterceptTouchEvent
     * reads downX and downY during that call.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Once a drag starts, let a scrollable child under the touch keep the gesture
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                isDragging = false
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (isInterceptingTouch && ev.actionMasked == MotionEvent.ACTION_UP) {
                    ServiceResultHandler.dispatch(this, ev)
                }
                isInterceptingTouch = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) {
                    val dx = ev.rawX - downX
                    val dy = ev.rawY - downY
                    // The slop check uses the larger of the two distances, so a mainly cross-axis
                    // drag also starts a drag here.
                    if (maxOf(abs(dx), abs(dy)) >= touchSlop) {
                        isDragging = true

                        val isPageHorizontal = orientationState.value == Orientation.Horizontal
                        val isDragHorizontal = abs(dx) > abs(dy)
                        isCrossAxisDrag = isPageHorizontal != isDragHorizontal

                        // Content scrolls against the finger: a rightward drag on a horizontal
                        // pager gives dx > 0 and direction -1, that is backward.
                        val scrollDirection = -(if (isPageHorizontal) dx else dy).sign.toInt()
                        val touchX = downX.toInt()
                        val touchY = downY.toInt()
                        // Searches from the down point, not the current point; the first page tree
                        // holding a scrollable view wins.
                        for (pageView in pageViews) {
                            val scrollableView = findScrollableChild(touchX, touchY, scrollDirection, pageView)
                            if (scrollableView != null) {
                                // Asks that view's parent chain, this pager included, not to
                                // intercept, so the child keeps the rest of the gesture.
                                scrollableView.parent?.requestDisallowInterceptTouchEvent(true)
                                break
                            }
                        }
                    }
                }
            }
        }

        isDispatchingTouch = true
        try {
            return super.dispatchTouchEvent(ev)
        } finally {
            isDispatchingTouch = false
            pageViews.forEach { (it.parent as? PageContainer)?.onTouchDispatched() }
        }
    }

    override fun forceLayout() {
        super.forceLayout()
        // Posted so the re-measure runs after the current layout request is handled, not inside
        // it.
        post(::remeasureComposeView)
    }

    fun getPageCount() = pageViews.size

    /**
     * Needs user scrolling on, at least two pages and a non-zero delta. In RTL horizontal mode the
     * sign flips: delta 1 on page 0 gives -1 and currentPage > 0 is false. With 3 pages in LTR,
     * delta 1 on page 2 is also false.
     */
    fun canScrollPage(delta: Int): Boolean {
        if (userScrollEnabled.value && pageViews.size > 1 && delta != 0) {
            val scrollForward = if (orientationState.value == Orientation.Horizontal && layoutDirectionState.value == LayoutDirection.Rtl) -delta else delta
            if (if (scrollForward < 0) currentPage > 0 else currentPage < pageViews.size - 1) return true
        }
        return false
    }

    /**
     * Searches the view tree at the given global X and Y position for a view that
     * can scroll in the given direction.
     *
     * @param globalX   the global X position to check for scrollable views.
     * @param globalY   the global Y position to check for scrollable views.
     * @param direction the scroll direction along the pager's axis, negative for backward.
     * @param view      the view whose tree is searched.
     * @return the scrollable view, if any; {@code null} otherwise.
     */
    fun findScrollableChild(globalX: Int, globalY: Int, direction: Int, view: View): View? {
        // A hidden view, or one whose visible area misses the point, ends the search for its whole
        // subtree.
        if (!view.isShown) return null
        val r = Rect()
        if (!view.getGlobalVisibleRect(r) || !r.contains(globalX, globalY)) return null

        // Topmost children are checked first
        for (child in (if (view is ComposePager) view.pageViews else if (view is ViewGroup) (view.childCount - 1 downTo 0).map { view.getChildAt(it) } else emptyList())) {
            findScrollableChild(globalX, globalY, direction, child)?.let { return it }
        }

        // Orientation and isCrossAxisDrag come from this pager even when the search reaches a
        // nested ComposePager.
        val canScroll = if (isCrossAxisDrag) {
            // A cross-axis drag accepts a view that can scroll either way on the cross axis, since
            // the direction was computed for the pager axis.
            if (orientationState.value == Orientation.Vertical) view.canScrollHorizontally(1) || view.canScrollHorizontally(-1) else view.canScrollVertically(1) || view.canScrollVertically(-1)
        } else if (orientationState.value == Orientation.Vertical) {
            view.canScrollVertically(direction)
        } else {
            val canScrollHorizontally = view.canScrollHorizontally(direction)
            if (canScrollHorizontally && view is HorizontalScrollView) {
                // Check if HorizontalScrollView can scroll further in the given direction
                val child = view.getChildAt(0)
                // Furthest scrollX: child 1000 wide in a 400 view with 20 padding each side gives
                // 1000 - 360 = 640, so at scrollX 640 forward scrolling is false.
                val maxWidth = (child?.width ?: 0) - (view.width - view.paddingLeft - view.paddingRight)
                if (if (direction < 0) view.scrollX > 0 else view.scrollX < maxWidth) true else false
            } else canScrollHorizontally
        }
        return if (canScroll) view else null
    }

    /**
     * Re-measures and re-lays out this pager at its current size once the compose view has a composition.
     */
    fun remeasureComposeView() {
        val view = composeView
        // Skipped until the composition exists and the view has a size, since an exact spec of
        // zero would lay the pages out empty.
        if (view != null && view.hasComposition && width > 0 && height > 0) {
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
    }

    fun layoutComposeView() {
        // Before the first layout width and height are 0, so the measured size stands in.
        val width = if (width > 0) width else measuredWidth
        val height = if (height > 0) height else measuredHeight
        if (measureComposeView(width, height)) composeView?.layout(0, 0, width, height)
    }

    fun measureComposeView(width: Int, height: Int): Boolean {
        val view = composeView
        // Returns false while the compose view is missing, not yet a child of this pager, or the
        // size is not positive; layoutComposeView then skips layout.
        if (view == null || view.parent != this || width <= 0 || height <= 0) return false
        val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        view.measure(widthSpec, heightSpec)
        return true
    }

    fun removePageAt(index: Int) {
        // Out-of-range indexes are ignored; the view also leaves its holder, so it is not left
        // attached to a page that no longer exists.
        if (index < 0 || index >= pageViews.size) return
        val view = pageViews.removeAt(index)
        (view.parent as? ViewGroup)?.removeView(view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Necessary for compose
        val lifecycleOwner: LifecycleOwner? = findViewTreeLifecycleOwner()
        val lifecycle: Lifecycle? = lifecycleOwner?.lifecycle
        // The holder is attached to the window's lifecycle here and to null on detach; once
        // disposed, attach and detach leave it alone.
        val compositionContext = recomposer
        if (!compositionContext.isDisposed) {
            compositionContext.isAttached = true
            compositionContext.attach(lifecycle)
            compositionContext.start()
        }

        // The compose view is made only once, so reattaching keeps the same composition.
        if (composeView == null) {
            ComposePageView(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                isSaveEnabled = false
                setLayoutDirection(if (layoutDirectionState.value == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR)
                overScrollMode = when (overScrollModeState.value) {
                    OverScrollMode.Auto -> View.OVER_SCROLL_IF_CONTENT_SCROLLS
                    OverScrollMode.Always -> View.OVER_SCROLL_ALWAYS
                    OverScrollMode.Never -> View.OVER_SCROLL_NEVER
                }
                // The holder is tagged as both the lifecycle owner and the saved-state registry
                // owner that the compose view finds in its view tree.
                setTag(R.id.view_tree_lifecycle_owner, compositionContext)
                setTag(R.id.view_tree_saved_state_registry_owner, compositionContext)
                setViewCompositionStrategy(CompositeHandler(compositionContext))
                // Assigned before addView so the override sees it as the compose view and makes it
                // a real child instead of a page.
                composeView = this
                this@ComposePager.addView(this)
                setContent { ComposePagerContent() }
            }
        }

        // Runs after attach so the first measure and layout happen once setContent has made a
        // composition.
        post(::remeasureComposeView)
    }

    override fun onDetachedFromWindow() {
        val compositionContext = recomposer
        if (!compositionContext.isDisposed) {
            compositionContext.isAttached = false
            compositionContext.attach(null)
            compositionContext.start()
        }
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val isMouseEvent = ev.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                // Mouse drags and disabled scrolling are never marked as intercepted; only
                // movement along the pager axis counts.
                if (!isInterceptingTouch && userScrollEnabled.value && !isMouseEvent) {
                    val isPageHorizontal = orientationState.value == Orientation.Horizontal
                    val delta = if (isPageHorizontal) ev.rawX - downX else ev.rawY - downY

                    if (abs(delta) >= touchSlop) {
                        isInterceptingTouch = true
                        ServiceResultHandler.intercept(this, ev)
                        // The return value is still super's, the same as when the slop is not
                        // reached.
                        return super.onInterceptTouchEvent(ev)
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The compose view is laid out to fill this pager after the normal frame layout.
        super.onLayout(changed, left, top, right, bottom)
        layoutComposeView()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The compose view is measured at exactly this pager's measured size.
        measureComposeView(measuredWidth, measuredHeight)
    }

    /**
     * A size change lays out the compose view at once, without waiting for the next layout pass.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutComposeView()
    }

    override fun requestLayout() {
        // Each request also posts remeasureComposeView, which measures and lays out this pager at
        // its current size.
        super.requestLayout()
        post(::remeasureComposeView)
    }

    /**
     * Only the first call counts; negatives become 0, and currentPage is set too so canScrollPage
     * is right before the pager reports.
     */
    fun setInitialPage(page: Int) {
        if (initialPageSet) return
        initialPage = maxOf(page, 0)
        currentPage = initialPage
        initialPageSet = true
    }

    fun setLayoutDirection(layoutDirection: String) {
        // Only "rtl" selects right-to-left; any other string, null-like or unknown, gives LTR.
        layoutDirectionState.value = if (layoutDirection == "rtl") LayoutDirection.Rtl else LayoutDirection.Ltr
        setLayoutDirection(if (layoutDirectionState.value == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR)
        composeView?.setLayoutDirection(if (layoutDirectionState.value == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR)
    }

    fun setOffscreenPageLimit(limit: Int) {
        offscreenPageLimitState.value = limit
    }

    fun setOrientation(orientation: String) {
        // Only "vertical" selects vertical; anything else is horizontal.
        orientationState.value = if (orientation == "vertical") Orientation.Vertical else Orientation.Horizontal
    }

    fun setOverScrollMode(overScrollMode: String) {
        // Unknown strings fall back to Auto.
        overScrollModeState.value = when (overScrollMode) {
            "never" -> OverScrollMode.Never
            "always" -> OverScrollMode.Always
            else -> OverScrollMode.Auto
        }
        when (overScrollModeState.value) {
            OverScrollMode.Auto -> View.OVER_SCROLL_IF_CONTENT_SCROLLS
            OverScrollMode.Always -> View.OVER_SCROLL_ALWAYS
            OverScrollMode.Never -> View.OVER_SCROLL_NEVER
        }.let {
            // The mode is applied to this view and, if it exists, to the compose view, so both
            // match the state.
            super.setOverScrollMode(it)
            composeView?.overScrollMode = it
        }
    }

    fun setPageMargin(pageMargin: Int) {
        pageMarginState.value = pageMargin
    }

    fun setScrollEnabled(enabled: Boolean) {
        userScrollEnabled.value = enabled
    }

    // -1 means the default of one page beyond the viewport
    private fun getBeyondViewportPageCount(): Int {
        // Other negative limits become 0: -3 gives 0 pages, 2 gives 2.
        if (offscreenPageLimitState.value == -1) return 1
        return maxOf(offscreenPageLimitState.value, 0)
    }

    companion object {
        const val DEFAULT_PAGE: Int = 0

        /**
         * Does nothing when the page equals the last one reported. Otherwise, if focus sits
         * outside the new page, focus is cleared and moved into that page or the compose view, and
         * the keyboard is hidden if it was serving the view that lost focus.
         */
        fun setCurrentPage(pager: ComposePager, value: Int) {
            val currentPage = pager.lastFocusedPage
            if (currentPage != null && currentPage == value) return
            pager.lastFocusedPage = value

            pager.findFocus()?.let { focused ->
                val pageView = pager.pageViews.getOrNull(value)
                if (pageView == null || !pageView.hasFocus()) {
                    val inputManager = pager.context.getSystemService(InputMethodManager::class.java)
                    // Read before clearFocus, because afterwards the old view is no longer
                    // focused.
                    val inputTargeted = inputManager?.isActive(focused) == true
                    pager.clearFocus()
                    if (pager.hasFocus() && (pageView == null || !pageView.hasFocus())) if (pageView == null || !pageView.requestFocus(View.FOCUS_FORWARD)) pager.composeView?.requestFocus(View.FOCUS_FORWARD)
                    if (inputTargeted && !focused.hasFocus() && inputManager != null) inputManager.hideSoftInputFromWindow(focused.windowToken, 0)
                }
            }

            // The event is sent only for a page that differs from lastFocusedPage, because of the
            // early return above.
            EventDispatchHelper.getEventDispatcher(pager.viewContext)
                .dispatchEvent(PageEvent(EventDispatchHelper.getSurfaceId(pager), pager.id, value, 3))
        }

        fun setPageTag(pager: ComposePager, value: String?) {
            // Equal values send no event.
            if (pager.pageTag == value) return
            pager.pageTag = value
            EventDispatchHelper.getEventDispatcher(pager.viewContext)
                .dispatchEvent(TextEvent(value, EventDispatchHelper.getSurfaceId(pager), pager.id, 8, false))
        }

        /**
         * Moves the pager to page without animation. Example: from page 1 to 6, delta is 5, so
         * page 1's view is pinned at page 5, next to the target, while the pages between are
         * skipped.
         */
        suspend fun scrollToPageSuspend(composePager: ComposePager, pagerState: PagerState, page: Int) {
            val pageViews = composePager.pageViews
            val pinnedState = composePager.pinnedPageState
            val pageDelta = page - pagerState.currentPage

            // A pin counts only if it is still at the current page, as after an earlier jump.
            var pageView = pinnedState.value?.takeIf { it.page == pagerState.currentPage }?.view
            // If the pinned view already belongs to the target page, the move is handed to
            // PagerScrollHelper.scrollTo.
            if (pageView != null && pageView === pageViews.getOrNull(page)) {
                PagerScrollHelper.scrollTo(pagerState, page)
                return
            }

            if (pageView == null) pageView = pageViews.getOrNull(pagerState.currentPage)
            // A delta of 0 or ±1 needs no pin, since the current page is already next to the
            // target.
            if (abs(pageDelta) > 1 && pageView != null) {
                // Keep the current view next to the target page while jumping over the pages between
                val pageViewPair = PageViewPair(pageView, page - pageDelta.sign)
                try {
                    pagerState.scroll(MutatePriority.Default) {
                        pinnedState.value = pageViewPair
                        with(pagerState) { updateCurrentPage(page) }
                    }
                } finally {
                    // Clears the pin only if it is still this call's pair, so a newer jump that
                    // set its own pin keeps it; the finally block also runs when the scroll is
                    // cancelled.
                    if (pinnedState.value === pageViewPair) {
                        pinnedState.value = null
                    }
                }
            } else {
                pagerState.scroll(MutatePriority.Default) {
                    with(pagerState) { updateCurrentPage(page) }
                }
            }
        }

        /**
         * Each holder keeps one view: the view leaves any old parent and the holder is emptied
         * before adding it. A view already in this holder is left in place.
         */
        fun attachPageView(pageContainer: PageContainer, view: View) {
            if (view.parent != pageContainer) {
                (view.parent as? ViewGroup)?.removeView(view)
                pageContainer.removeAllViews()
                pageContainer.addView(
                    view,
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                )
            }
        }
    }
}
