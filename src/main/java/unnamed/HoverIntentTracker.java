/*
 * Tracks hover gestures over a view: hover events move the inherited state through begin and
 * activate, stylus positions are captured into currentState, and a hover exit schedules
 * hoverDelayRunnable on the main thread. The ordering overrides compare its view with another
 * tracker's view by nesting and by position in a depth-first walk of the view tree. reset and a
 * down event both clear pending handler callbacks, dropping a scheduled delayed runnable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class HoverIntentTracker extends CameraSettings {

    public final Handler handler;
    public PointerSnapshot currentState;
    public final SelectorRunnable hoverDelayRunnable;
    public final boolean delayEnabled;

    public HoverIntentTracker() {
        this.delayEnabled = true;
        // Posting on the main looper keeps the delayed runnable on the UI thread, whichever thread
        // builds the tracker.
        this.handler = new Handler(Looper.getMainLooper());
        this.hoverDelayRunnable = new SelectorRunnable(14, this);
        this.currentState = new PointerSnapshot();
    }

    @Override
    public final void reset() {
        this.currentState = new PointerSnapshot();
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final boolean shouldDelay() {
        return this.delayEnabled;
    }

    @Override
    public final void onEventCancelled(final MotionEvent event, final MotionEvent sourceEvent) {
        sourceEvent.getClass();
        // Action 0 is ACTION_DOWN, which drops any pending delayed runnable; action 1 is
        // ACTION_UP, which settles an inactive tracker through handleState.
        if (event.getAction() == 0) {
            this.handler.removeCallbacksAndMessages(null);
        } else if (event.getAction() == 1 && !this.active) {
            this.handleState();
        }
    }

    @Override
    public final void onEventChanged(final MotionEvent event, final MotionEvent sourceEvent) {
        sourceEvent.getClass();
        // Action 10 is ACTION_HOVER_EXIT; the exit is handled 4 ms later by hoverDelayRunnable
        // instead of at once.
        if (event.getAction() == 10) {
            final SelectorRunnable runnable = this.hoverDelayRunnable;
            this.handler.postDelayed(runnable, 4L);
        } else if (!this.active) {
            this.handleState();
        } else if (this.state == 4 && event.getToolType(0) == 2) {
            this.currentState = PointerSnapshots.fromEvent(event);
        } else if (this.state == 0 && (event.getAction() == 7 || event.getAction() == 9)) {
            this.begin();
            this.activate(false);
        }
    }

    @Override
    public final boolean isAbove(final CameraSettings other) {
        // When other is a HoverIntentTracker whose view does not contain this view, the answer
        // comes from the tree walk: true when this view is met before other's view.
        if (!(other instanceof HoverIntentTracker && !((HoverIntentTracker) other).isViewInside(this))) {
            return super.isAbove(other);
        }
        final View otherView = other.view;
        otherView.getClass();
        final View thisView = this.view;
        thisView.getClass();
        final View rootView = otherView.getRootView();
        rootView.getClass();
        final Boolean result = compareDescendantOrder(otherView, thisView, rootView);
        result.getClass();
        return result;
    }

    @Override
    public final boolean isBelow(final CameraSettings other) {
        // Only trackers with unrelated views are compared here; the result is true when other's
        // view is met first, and a null result, with neither view found, falls back to super.
        if (other instanceof HoverIntentTracker && !this.isViewInside(other) && !((HoverIntentTracker) other).isViewInside(
                this)) {
            final View thisView = this.view;
            thisView.getClass();
            final View otherView = other.view;
            otherView.getClass();
            final View rootView = thisView.getRootView();
            rootView.getClass();
            final Boolean result = compareDescendantOrder(thisView, otherView, rootView);
            if (result != null) {
                return result;
            }
        }
        return super.isBelow(other);
    }

    @Override
    public final boolean isNested(final CameraSettings other) {
        // Views nested in either direction, or any PassThroughHandler, count as nested without
        // asking super.
        if (!(other instanceof HoverIntentTracker && (this.isViewInside(other) || ((HoverIntentTracker) other).isViewInside(
                this))) && !(other instanceof PassThroughHandler)) {
            return super.isNested(other);
        }

        return true;
    }

    /**
     * Walks the tree under {@code current} and reports which of the two views comes first:
     * true for {@code second}, false for {@code first}, null if neither is found.
     */
    public static Boolean compareDescendantOrder(final View first, final View second, final View current) {
        // Pre-order depth-first: a node is tested before its children, and children in index
        // order; second is tested before first, so one view passed as both gives true. With a root
        // holding children A then B, first A and second B give false.
        if (current.equals(second)) {
            return true;
        } else if (current.equals(first)) {
            return false;
        } else {
            if (current instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) current;
                int count = viewGroup.getChildCount();
                if (count > 0) {
                    for (int i = 0; i < count; ++i) {
                        final Boolean result = compareDescendantOrder(
                                first,
                                second,
                                viewGroup.getChildAt(i));
                        if (result != null) {
                            return result;
                        }
                    }
                }
            }

            return null;
        }
    }

    /**
     * State 0 fails the gesture, 2 cancels it and 4 ends it; any other state is left alone.
     */
    public final void handleState() {
        final int currentStateValue = this.state;
        if (currentStateValue != 0) {
            if (currentStateValue != 2) {
                if (currentStateValue != 4) {
                    return;
                }

                this.end();
            } else {
                this.cancel();
            }
        } else {
            this.fail();
        }
    }

    /**
     * True when this tracker's view is other's view or one of its View ancestors; the walk stops
     * at a parent that is not a View, and a null view gives false.
     */
    public final boolean isViewInside(final CameraSettings other) {
        View candidate = other.view;
        if (candidate != null) {
            do {
                if (candidate.equals(this.view)) {
                    return true;
                }

                final ViewParent parent = candidate.getParent();
                candidate = parent instanceof View ? (View) parent : null;
            } while (candidate != null);
        }

        return false;
    }
}
