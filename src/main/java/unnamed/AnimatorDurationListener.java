/*
 * Receives changes to the animator duration scale and stores each new value in the durationScale
 * field of the AnimatorState held as the TaggedHolder's target.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorDurationListener implements ValueAnimator.DurationScaleChangeListener {

    public final TaggedHolder holder;

    public AnimatorDurationListener(TaggedHolder taggedHolder) {
        this.holder = taggedHolder;
    }

    @Override // android.animation.ValueAnimator.DurationScaleChangeListener
    public final void onChanged(float f) {
        ((AnimatorState) this.holder.target).durationScale = f;
    }
}
