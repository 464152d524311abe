/*
 * Animates the host spinner's alpha between two integers, so at interpolated time 0.5 going from 0
 * to 255 the alpha is 127 (127.5 truncated).
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class AlphaFadeAnimation extends Animation {
    public final int fromAlpha;

    public final int toAlpha;

    public final SpinnerHost host;

    public AlphaFadeAnimation(SpinnerHost host, int fromAlpha, int toAlpha) {
        super();
        this.host = host;
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        this.host.spinner.setAlpha((int) ((this.toAlpha - this.fromAlpha) * interpolatedTime + this.fromAlpha));
    }
}
