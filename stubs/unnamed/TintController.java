// Stand-in for a Material component's animated-drawable tint helper (flattened name): applies its target's tint list.
package unnamed;

import android.graphics.drawable.Drawable;

public final class TintController {
    public final TintTarget target;

    public TintController(TintTarget target) {
        this.target = target;
    }

    public void applyTo(Drawable drawable) {
        if (target.tintList != null) {
            drawable.setTintList(target.tintList);
        }
    }
}
