/*
 * Animation listener for three kinds of target: kind 0 finishes screen stack transitions, kind 1
 * reacts to the end of a pull-to-refresh animation, and any other kind replaces the refresh view's
 * animation with a 150 ms fade. Only kind 0 acts when an animation starts, and no kind acts on
 * repeats.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;

import com.facebook.react.views.swiperefresh.SwipeRefreshLayoutManager;
import com.swmansion.rnscreens.ScreenStackFragment;

public final class TransitionAnimationListener implements Animation.AnimationListener {
   public final int kind;
   public final ViewGroup target;

   public TransitionAnimationListener(ViewGroup group, int kind) {
      this.kind = kind;
      this.target = group;
   }

   private final void ignoreFirst(Animation animation) {
   }

   private final void ignoreSecond(Animation animation) {
   }

   private final void ignoreThird(Animation animation) {
   }

   private final void ignoreFourth(Animation animation) {
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      switch (this.kind) {
         case 0:
            {
               ScreenStackView stack = (ScreenStackView) this.target;
               // A blocked finalization on the stack is turned into a pending one.
               if (stack.getBlockFrameworkTransitionFinalization$react_native_screens_release()) {
                  stack.setBlockFrameworkTransitionFinalization$react_native_screens_release(false);
                  stack.setNeedsTransitionFinalization$react_native_screens_release(true);
               }
               ScreenStackFragment fragment = stack.getFragment$react_native_screens_release();
               fragment.d0(true);
               View view = fragment.N0;
               ViewParent parent;
               // With no fragment view, or a parent that is not a ScreenContainer, the container
               // steps are skipped.
               if (view != null) {
                  parent = view.getParent();
               } else {
                  parent = null;
               }
               if (parent instanceof ScreenContainer) {
                  ScreenContainer container = (ScreenContainer) parent;
                  ScreenStackView coordinator = fragment.t1;
                  // The coordinator must be set by this point; a null one throws the uninitialized
                  // error for coordinatorLayout.
                  if (coordinator == null) {
                     LateinitChecks.throwUninitialized("coordinatorLayout");
                     throw null;
                  }
                  if (!container.needsLayout) {
                     container.performLayout();
                  }
                  // A coordinator that needs finalization but still blocks it is an illegal state
                  // and aborts the rest of the handler; otherwise the container ends the
                  // coordinator's view transition.
                  if (coordinator.getNeedsTransitionFinalization$react_native_screens_release()) {
                     if (coordinator.getBlockFrameworkTransitionFinalization$react_native_screens_release()) {
                        StateVerifier.throwIllegalState("[RNScreens] Attempt to finalize transition on view that blocks the action!");
                        return;
                     }
                     container.endViewTransition(coordinator);
                  }
               }
               ScreenFragmentState state = fragment.e0();
               // Both flags are cleared before finishTransition, so a repeated end event does not
               // finish the same transition twice.
               if (state.transitioning) {
                  state.transitioning = false;
                  state.hasPendingTransition = false;
                  ScreenFragmentState.finishTransition(state);
               }
               // Cleared last on every path except the illegal-state one, so the stack is left
               // with no pending finalization.
               stack.setNeedsTransitionFinalization$react_native_screens_release(false);
               return;
            }
         case 1:
            {
               TransitionHost host = (RefreshHost) this.target;
               // While refreshing, the spinner is shown at full alpha 255 and started, the
               // listener is told only when shouldNotify is set, and lastTop records the refresh
               // view's top.
               if (host.isRefreshing) {
                  host.refreshDrawable.setAlpha(255);
                  host.refreshDrawable.start();
                  if (host.shouldNotify) {
                     RefreshListener listener = host.listener;
                     if (listener != null) {
                        RefreshBinding binding = (RefreshBinding) listener;
                        SwipeRefreshLayoutManager.a((RefreshContext) binding.context, (RefreshHost) binding.host);
                     }
                  }
                  host.lastTop = host.refreshView.getTop();
               } else {
                  host.hide();
               }
               return;
            }
         default:
            {
               // A new fade is created and stored on the host each time; the refresh view loses
               // its listener and current animation before the fade starts, so only the fade runs
               // on it.
               TransitionHost host = (TransitionHost) this.target;
               (host.fadeAnimation = new FadeAnimation(host, 1)).setDuration(150L);
               RefreshCircleView refreshView = host.refreshView;
               refreshView.animationListener = null;
               refreshView.clearAnimation();
               host.refreshView.startAnimation(host.fadeAnimation);
               return;
            }
      }
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
      switch (this.kind) {
         case 0:
            return;
         default:
            return;
      }
   }

   @Override
   public final void onAnimationStart(Animation animation) {
      // Kind 0 calls the fragment with false here, and its end handler makes the matching call
      // with true.
      switch (this.kind) {
         case 0:
            ((ScreenStackView) this.target).getFragment$react_native_screens_release().d0(false);
            return;
         default:
            return;
      }
   }
}
