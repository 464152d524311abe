/*
 * Positions a sheet Screen vertically for bottom sheet transitions. It holds the screen weakly and
 * measures the gap between the container's visible bottom and the root view's bottom. From the
 * window height, the sheet detent and the stored detentHeight it computes the Y translation to
 * apply. Enter or exit listeners are attached to an AnimatorSet alongside one bound to this
 * controller.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import com.swmansion.rnscreens.ScreenStackFragment;

import java.lang.ref.WeakReference;

public final class BottomSheetController {
    public ValueAnimator animator;
    public boolean animating;
    public int bottomInset;
    public int detentHeight;
    public final WeakReference screenRef;
    public int sheetOffset;
    /**
     * Reused as the out-parameter of getGlobalVisibleRect on each inset update.
     */
    public final Rect visibleRect;
    public int windowHeight;

    public BottomSheetController(Screen screen) {
        this.screenRef = new WeakReference(screen);
        this.visibleRect = new Rect();
    }

    /**
     * Keeps the bottom edge fixed and moves the top so the height becomes i; bottom 1000 with i
     * 400 lays out from 600 to 1000.
     */
    public static void layoutToHeight(Screen screen, int i) {
        int left = screen.getLeft();
        int bottom = screen.getBottom();
        screen.layout(left, bottom - i, screen.getRight(), bottom);
    }

    public final void addTransitionListeners(AnimatorSet animatorSet, boolean z, ScreenStackFragment screenStackFragment) {
        TransitionPhase phase = z ? TransitionPhase.ENTER : TransitionPhase.EXIT;
        TaggedRef target = new TaggedRef(3, getScreen());
        animatorSet.addListener(new ScreenTransitionListener(screenStackFragment, target, phase));
        animatorSet.addListener(new v4(10, this));
    }

    public final Screen getScreen() {
        Screen screen = (Screen) this.screenRef.get();
        if (screen != null) {
            return screen;
        }
        // Once the weakly held screen is collected, this reports an illegal-state failure rather
        // than handing back the screen.
        Failures.throwIllegalState("[RNScreens] Screen has been destroyed and shouldn't be the subject of any animations");
        return null;
    }

    public final void updateBottomInset() {
        View container = getScreen().getContainer();
        if (container == null) {
            return;
        }
        // Skipped until the container is laid out with a nonzero height, so bottomInset keeps its
        // old value; root height 2000 and visible bottom 1880 give an inset of 120, never below 0.
        if (container.isLaidOut() && container.getHeight() > 0) {
            Rect rect = this.visibleRect;
            container.getGlobalVisibleRect(rect);
            this.bottomInset = Math.max(0, container.getRootView().getHeight() - rect.bottom);
        }
    }

    public final void applyTranslation(float f) {
        View view = getScreen();
        int max = Math.max(0, this.windowHeight - this.bottomInset);
        float offset = 0.0F;
        // With no height left after the inset, the offset stays 0 and the translation is just f.
        if (max > 0) {
            Fragment fragment = getScreen().getFragment();
            SheetBehaviorDelegate delegate;
            Integer height;
            if (fragment != null && (delegate = ((ScreenStackFragment) fragment).v1) != null) {
                height = delegate.getWindowHeight();
            } else {
                height = null;
            }
            if (height == null) {
                Failures.throwIllegalState("[RNScreens] Failed to find window height during bottom sheet behaviour configuration");
                return;
            }
            int min;
            // For the full detent, the space above the content wrapper is used, clamped to the
            // range 0 to max.
            if (ScreenSheetUtils.isFullSheetDetent(getScreen())) {
                View contentWrapper = getScreen().getContentWrapper();
                int contentHeight = contentWrapper != null ? contentWrapper.getHeight() : 0;
                min = Math.min(Math.max(height.intValue() - contentHeight, 0), max);
            } else {
                // The detent fraction is clamped to 0..1 and scaled by the height; 0.5 of 2000
                // gives 1000, so min is the smaller of 1000 and max.
                int detent = (int) (Ranges.coerceIn(((Number) IterableUtils.elementOf(getScreen().getSheetDetents().values)).doubleValue(), 0.0d, 1.0d) * height.intValue());
                min = Math.min(height.intValue() - detent, max);
            }
            // With windowHeight 1900 and bottomInset 100, max is 1800; with min 1000 and
            // detentHeight 700, the offset is 1000 - 600 = 400 and the view moves to f - 400.
            offset = Math.max(0.0F, (float) min - Math.max(0, this.detentHeight - this.bottomInset));
        }
        view.setTranslationY(f - offset);
    }
}
