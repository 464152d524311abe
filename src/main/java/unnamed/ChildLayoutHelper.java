/*
 * Gives a container's padded start and end bounds, its children by index, and each child's
 * decorated edges.
 */
package unnamed;

import android.view.View;

public interface ChildLayoutHelper {
    int getEndAfterPadding();

    View getChildAt(int index);

    int getStartAfterPadding();

    int getDecoratedStart(View child);

    int getDecoratedEnd(View child);
}
