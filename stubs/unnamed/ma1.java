// Stand-in for AndroidX core internals (flattened): a font load callback that takes the typeface (t) and then reports (l).
package unnamed;

import android.graphics.Typeface;

public abstract class ma1 {
    public abstract boolean t(Typeface typeface);

    public abstract void l(boolean failed);
}
