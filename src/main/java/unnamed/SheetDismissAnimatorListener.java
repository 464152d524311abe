/*
 * Listens for the end of a bottom sheet animation and moves the controller to its next phase.
 * Action 0 finishes presenting; any other action hides the sheet view and dismisses the dialog.
 * Both paths clear the animating flag first, and they fire a callback only when the controller was
 * still in the phase that matches this animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetDismissAnimatorListener extends AnimatorListenerAdapter {
  public final int action;
  public final BottomSheetDialogController sheet;
  public final AnimatorSet animatorSet;

  public SheetDismissAnimatorListener(BottomSheetDialogController bottomSheetDialogController, AnimatorSet animatorSet, int i) {
    this.action = i;
    this.sheet = bottomSheetDialogController;
    this.animatorSet = animatorSet;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    switch (this.action) {
      case 0: {
        BottomSheetDialogController controller = this.sheet;
        animator.getClass();
        ((SheetAnimationState)controller.stateHolder).animating = false;
        // The running animator is cleared only if it is still this set, so a newer animation
        // started in the meantime isn't dropped.
        if (EqualityUtils.areEqual((AnimatorSet)controller.runningAnimator, this.animatorSet)) {
          controller.runningAnimator = null;
        }
        // The phase changes only when it is still PRESENTING; otherwise the phase stays as it is
        // and no callback or onPhaseSettled runs.
        if (controller.phase == SheetPhase.PRESENTING) {
          controller.phase = SheetPhase.PRESENTED;
          var callbacks = (SheetCallbacks)controller.callbacks;
          if (callbacks != null) {
            callbacks.onPresented();
          }
          controller.onPhaseSettled();
        }
        break;
      }
      default: {
        BottomSheetDialogController controller = this.sheet;
        animator.getClass();
        ((SheetAnimationState)controller.stateHolder).animating = false;
        if (EqualityUtils.areEqual((AnimatorSet)controller.runningAnimator, this.animatorSet)) {
          controller.runningAnimator = null;
        }
        View view = (View)controller.sheetView;
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        ViewParent parent = view.getParent();
        View view2 = parent instanceof View ? (View) parent : null;
        // Moves the view so its top sits at the parent's height, or its own height if the parent
        // isn't a View. For example, a parent of height 800 and a top of 300 give an offset of
        // 500, which puts the view's top at 800.
        view.offsetTopAndBottom((view2 != null ? view2.getHeight() : view.getHeight()) - view.getTop());
        behavior.setState(5);
        ((SheetDialog)controller.dialog).dismiss();
        // As when presenting, the callback and onPhaseSettled run only if the controller was still
        // DISMISSING.
        if (controller.phase == SheetPhase.DISMISSING) {
          controller.phase = SheetPhase.DISMISSED;
          var callbacks = (SheetCallbacks)controller.callbacks;
          if (callbacks != null) {
            callbacks.onDismissed();
          }
          controller.onPhaseSettled();
        }
        break;
      }
    }
  }
}
