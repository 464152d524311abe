/*
 * Shows a clear-text end icon on a text input layout only while the edit text or the icon has
 * focus and the text is not empty. setUp builds a scale-and-fade-in AnimatorSet and a separate
 * fade-out animator. refreshIcon and onSuffixVisibilityChanged both go through animateIcon, which
 * starts one animation and cancels the other. setUp must run before animateIcon, because both
 * animators are created there. One focus listener instance serves the edit text and the icon.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import net.cynovia.R;

public final class ClearTextEndIconDelegate extends EndIconHandler {
    public EditText editText;
    public final TimeInterpolator emphasizedInterpolator;
    public final TimeInterpolator linearInterpolator;
    public AnimatorSet animatorSet;
    public ValueAnimator fadeOutAnimator;
    public final FocusListener focusListener = new FocusListener(0,this);
    public final ClearClickListener clickListener = new ClearClickListener(0,this);
    public final int showDuration;
    public final int hideDuration;

    public ClearTextEndIconDelegate(EndIconLayout textInputLayout) {
        super(textInputLayout);
        // Both durations read motionDurationShort3 and differ only in their fallback values;
        // hideDuration times the scale animation and showDuration times both fades.
        showDuration = ThemeMotion.resolveDuration(textInputLayout.getContext(), R.attr.motionDurationShort3,100);
        hideDuration = ThemeMotion.resolveDuration(textInputLayout.getContext(), R.attr.motionDurationShort3,150);
        linearInterpolator = ThemeMotion.resolveInterpolator(textInputLayout.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
        emphasizedInterpolator = ThemeMotion.resolveInterpolator(textInputLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, Interpolators.EMPHASIZED);
    }

    @Override
    public final void refreshIcon() {
        // refreshIcon acts only without suffix text and onSuffixVisibilityChanged only with it, so
        // exactly one of them animates in each state.
        if (endLayout.suffixText != null) {
            return;
        }
        animateIcon(shouldShowIcon());
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawableRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return focusListener;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getIconFocusListener() {
        return focusListener;
    }

    /**
     * When the icon's visibility already matches the target, the animation is started and then
     * ended at once, so it jumps to its final state. Showing is skipped while the show set is
     * running, but hiding always restarts the fade-out.
     */
    public final void animateIcon(boolean isIconVisible) {
        final boolean isIcationVisible = endLayout.isEndIconVisible() == isIconVisible;
        if (isIconVisible && !animatorSet.isRunning()) {
            fadeOutAnimator.cancel();
            animatorSet.start();
            if (isIcationVisible) {
                animatorSet.end();
            }
        } else if (!isIconVisible) {
            animatorSet.cancel();
            fadeOutAnimator.start();
            if (isIcationVisible) {
                fadeOutAnimator.end();
            }
        }
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // The initial visibility is set directly, with no animation.
        textInputLayout.setEndIconVisible(shouldShowIcon());
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean hasEndIcon) {
        if (endLayout.suffixText == null)
            return;
        animateIcon(hasEndIcon);
    }

    @Override
    public final void setUp() {
        int i = 1;
        int i2 = 0;
        // The scale goes from 0.8 to 1 with the emphasized curve while alpha goes from 0 to 1
        // linearly; both play together.
        ValueAnimator animatorScaleX = ValueAnimator.ofFloat(0.8f, 1.0f);
        animatorScaleX.setInterpolator(emphasizedInterpolator);
        animatorScaleX.setDuration(hideDuration);
        animatorScaleX.addUpdateListener(new IconAnimatorUpdater(this,1));

        ValueAnimator animatorAlpha = ValueAnimator.ofFloat(0.0f, 1.0f);
        animatorAlpha.setInterpolator(linearInterpolator);
        animatorAlpha.setDuration(showDuration);
        animatorAlpha.addUpdateListener(new IconAnimatorUpdater(this,0));

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorScaleX,animatorAlpha);
        animatorSet.addListener(new IconAnimatorListener(this, i2));

        // The fade-out reuses the same alpha updater kind, mirrored from 1 to 0.
        ValueAnimator animatorAlphaReverse = ValueAnimator.ofFloat(1.0f, 0.0f);
        animatorAlphaReverse.setInterpolator(linearInterpolator);
        animatorAlphaReverse.setDuration(showDuration);
        animatorAlphaReverse.addUpdateListener(new IconAnimatorUpdater(this,0));

        fadeOutAnimator = animatorAlphaReverse;
        animatorAlphaReverse.addListener(new IconAnimatorListener(this,i));
    }

    @Override
    public final void tearDown() {
        EditText editText = this.editText;
        if (editText == null) {
            return;
        }
        // Nothing is posted if no edit text was ever attached.
        editText.post(new DeferredTask(16, this));
    }

    public final boolean shouldShowIcon() {
        return editText != null && (editText.hasFocus() || endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }
}
