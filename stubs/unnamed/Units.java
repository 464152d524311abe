// Stand-in for a UI library's unit helper (flattened): the screen density, pixels per dp.
package unnamed;

import android.content.res.Resources;

public final class Units {
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    private Units() {
    }
}
