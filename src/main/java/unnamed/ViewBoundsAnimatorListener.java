/*
 * Animator listener that keeps a d31 reference but overrides no callbacks.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {
    private final d31 mViewBounds;

    public ViewBoundsAnimatorListener(d31 viewBounds) {
        this.mViewBounds = viewBounds;
    }

}
