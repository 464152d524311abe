// Stand-in for a Material component's tinted view state (flattened name): the tint list to apply.
package unnamed;

import android.content.res.ColorStateList;

public final class TintTarget {
    public ColorStateList tintList;
}
