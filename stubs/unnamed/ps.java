// Stand-in for AndroidX core internals (flattened): the callback of a font request, given the loaded typeface.
package unnamed;

import android.graphics.Typeface;

public interface ps {
    void o(Typeface typeface);
}
