/*
 * An animation callback that keeps a drawable tinted while it animates. At start it lets the tint
 * holder apply itself, and at end it reapplies the target's tint list.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class TintAnimationCallback extends Animatable2.AnimationCallback {
    public final TintController tintHolder;

    public TintAnimationCallback(TintController tintHolder) {
        this.tintHolder = tintHolder;
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        tintHolder.applyTo(drawable);
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        ColorStateList tint = tintHolder.target.tintList;
        // A null tint list leaves the drawable's current tint untouched.
        if (tint != null) drawable.setTintList(tint);
    }
}
