/*
 * Turns one screen transition animation into a start and an end notification for the screen in
 * screenHolder. The state field moves from INITIALIZED to START_DISPATCHED on the first
 * onAnimationStart and on to END_DISPATCHED at the matching onAnimationEnd, so each stage
 * dispatches at most once. Each stage sends a ScreenEvent chosen by transition type through the
 * screen's React event dispatcher and reports progress 0 or 1 through dispatchProgress. Cancel and
 * repeat are ignored, and an end without a prior start does nothing.
 */
package unnamed;

import android.animation.Animator;

import com.facebook.react.uimanager.events.EventDispatcher;
import com.swmansion.rnscreens.ScreenStackFragment;

public final class ScreenTransitionListener implements Animator.AnimatorListener {
    public final ScreenStackFragment fragment;
    public final ScreenHolder screenHolder;
    public final TransitionType transitionType;
    public DispatchState state;

    public ScreenTransitionListener(ScreenStackFragment fragment, ScreenHolder screenHolder, TransitionType transitionType) {
        this.fragment = fragment;
        this.screenHolder = screenHolder;
        this.transitionType = transitionType;
        this.state = DispatchState.INITIALIZED;
    }

    /**
     * Ordinal 0 advances to START_DISPATCHED; ordinals 1 and 2 both set END_DISPATCHED, so a call
     * after the end changes nothing; any other ordinal goes to Unreachable2.fail.
     */
    public final void advanceState() {
        int ordinal = this.state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                Unreachable2.fail();
                return;
            }
            this.state = DispatchState.END_DISPATCHED;
            return;
        }
        this.state = DispatchState.START_DISPATCHED;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The end work runs only after a start was dispatched, and only once, because advanceState
        // then leaves START_DISPATCHED.
        if (this.state == DispatchState.START_DISPATCHED) {
            advanceState();
            // Detaching keeps further callbacks from this animator away from the listener.
            animator.removeListener(this);
            ScreenNode screen;
            switch (this.transitionType.ordinal()) {
                case 0:
                    screen = (ScreenNode) this.screenHolder.screen;
                    EventDispatcher reactEventDispatcher = screen.getReactEventDispatcher();
                    if (reactEventDispatcher != null) {
                        reactEventDispatcher.e(new ScreenEvent(SurfaceIds.of(screen), screen.getId(), 19));
                    }
                    break;
                case 1:
                    screen = (ScreenNode) this.screenHolder.screen;
                    EventDispatcher reactEventDispatcher2 = screen.getReactEventDispatcher();
                    if (reactEventDispatcher2 != null) {
                        reactEventDispatcher2.e(new ScreenEvent(SurfaceIds.of(screen), screen.getId(), 20));
                    }
                    break;
                default:
                    Unreachable2.fail();
                    return;
            }
            // Both flags are true only for EXIT; progress 1.0 marks the transition complete.
            boolean z = true;
            if (this.transitionType != TransitionType.EXIT) {
                z = false;
            }
            this.screenHolder.dispatchProgress(1.0f, z, z);
            ScreenStackFragment screenStackFragment = this.fragment;
            ScreenNode topScreen = screenStackFragment.e0();
            // Only a screen still flagged pending is cleared and notified, so a finished
            // transition is not reported twice.
            if (topScreen.transitionPending) {
                topScreen.transitionPending = false;
                topScreen.transitionActive = false;
                ScreenNode.onTransitionFinished(topScreen);
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ScreenNode screen = (ScreenNode) screenHolder.screen;
        // Only the first start dispatches; any later start finds the state already advanced.
        if (this.state == DispatchState.INITIALIZED) {
            advanceState();
            ScreenNode destScreen;
            switch (this.transitionType.ordinal()) {
                case 0:
                    destScreen = screen;
                    EventDispatcher reactEventDispatcher = destScreen.getReactEventDispatcher();
                    if (reactEventDispatcher != null) {
                        reactEventDispatcher.e(new ScreenEvent(SurfaceIds.of(destScreen), destScreen.getId(), 22));
                    }
                    break;
                case 1:
                    destScreen = screen;
                    EventDispatcher reactEventDispatcher2 = destScreen.getReactEventDispatcher();
                    if (reactEventDispatcher2 != null) {
                        reactEventDispatcher2.e(new ScreenEvent(SurfaceIds.of(destScreen), destScreen.getId(), 23));
                    }
                    break;
                default:
                    Unreachable2.fail();
                    return;
            }
            boolean z = true;
            if (this.transitionType != TransitionType.EXIT) {
                z = false;
            }
            // Progress 0.0 reports the beginning, with the same EXIT-only flags as at the end.
            this.screenHolder.dispatchProgress(0.0f, z, z);
        }
    }
}
