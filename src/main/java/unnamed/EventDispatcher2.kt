/*
 * Translates scroll deltas between packed two-axis values and single-axis floats along the
 * configured orientation, negating them when reverse is set, and routes them through a
 * nested-scroll chain. dispatchScroll lets the parent connection pre-consume, passes the rest to a
 * ScrollDelegate, then lets the parent post-consume the leftover, and sums the three amounts.
 * performFling runs a FlingScrollBlock through launchScoped, which hands it to
 * PagerScrollHelper.runScroll on scope, and reports the velocity held in a MutableLong they share.
 * orientation and reverse are read on every conversion, so changing them affects the next call.
 */
package unnamed

class EventDispatcher2(
    @JvmField var scope: ScrollTarget,
    @JvmField var animationSpec: ScrollAnimation,
    @JvmField var scrollScope: Identifiable,
    @JvmField var orientation: ScrollOrientation,
    @JvmField var reverse: Boolean,
    @JvmField var scrollState: NestedScrollConnector
) {
    @JvmField
    var scrollSource = 1

    @JvmField
    var flingBehavior: ScrollDelegate = androidx.compose.foundation.gestures.a.a

    @JvmField
    val dragHandler = DragHandler(this)

    @JvmField
    val nestedScroll = NativeScrollHelper(22, this)

    /**
     * Only Horizontal selects x; every other orientation reads y.
     */
    fun toAxisFloat(value: Long): Float {
        return if (this.orientation == ScrollOrientation.Horizontal) {
            DragDelta.xOf(value)
        } else {
            DragDelta.yOf(value)
        }
    }

    fun toAxisVector(value: Float): Long {
        if (value == 0.0f) {
            return 0L
        }
        return if (this.orientation == ScrollOrientation.Horizontal) {
            Offsets.pack(value, 0.0f)
        } else {
            Offsets.pack(0.0f, value)
        }
    }

    fun reverseIfNeeded(value: Float): Float {
        // With reverse set, 5f becomes -5f; otherwise the value passes through unchanged.
        return if (this.reverse) value * -1.0f else value
    }

    fun reverseLongIfNeeded(vector: Long): Long {
        if (this.reverse) {
            return DragDelta.times(vector, -1.0f)
        }
        return vector
    }

    suspend fun launchScoped(mutatePriority: InputMode, block: Function2<*, *, *>) {
        PagerScrollHelper.runScroll(this.scope, mutatePriority, PagerBlock(this, block, null, 4))
    }

    suspend fun performFling(velocity: Long): LongBox {
        // The holder starts with the incoming velocity, so if the block never writes to it the
        // original velocity is what comes back.
        val mutableLong = MutableLong()
        mutableLong.value = velocity
        val step = FlingScrollBlock(this, mutableLong, velocity, null)
        launchScoped(InputMode.Default, step)
        val currentVelocity = mutableLong.value
        return LongBox(currentVelocity)
    }

    companion object {
        // Offers the delta to the parent connection first, scrolls the remainder along the axis,
        // then hands what is left back to the parent; returns the total consumed.
        @JvmStatic
        fun dispatchScroll(eventDispatcher: EventDispatcher2, flingBehavior: ScrollDelegate, available: Long, source: Int): Long {
            val preConnection = eventDispatcher.scrollState.connection
            val preTarget: ScrollConnection? = if (preConnection != null) preConnection.active() else null
            val consumedByPre = if (preTarget != null) preTarget.preScroll(source, available) else 0L
            val afterPre = DragDelta.minus(available, consumedByPre)
            val axis = if (eventDispatcher.orientation == ScrollOrientation.Horizontal) 1 else 2
            // The axis part is negated before the delegate sees it, and the delegate's result is
            // negated again. With reverse set, an input of +10 reaches the delegate as -10f, and a
            // full consumption of -10f comes back as +10 along the axis, the same sign as the
            // input.
            val consumedByScroll = eventDispatcher.reverseLongIfNeeded(
                eventDispatcher.toAxisVector(
                    flingBehavior.consume(
                        eventDispatcher.toAxisFloat(
                            eventDispatcher.reverseLongIfNeeded(DragDelta.onAxis(axis, afterPre))
                        )
                    )
                )
            )
            val leftover = DragDelta.minus(afterPre, consumedByScroll)
            // The connection is read again rather than reused, so postScroll goes to whatever
            // connection is current after the delegate ran.
            val postConnection = eventDispatcher.scrollState.connection
            val postTarget: ScrollConnection? = if (postConnection != null) postConnection.active() else null
            val consumedByPost = if (postTarget != null) postTarget.postScroll(consumedByScroll, leftover, source) else 0L
            // Without a connection both parent terms are 0L, so the total is just what the
            // delegate consumed.
            return DragDelta.plus(DragDelta.plus(consumedByPre, consumedByScroll), consumedByPost)
        }
    }
}
