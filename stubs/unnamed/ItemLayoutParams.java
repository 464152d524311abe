// Stand-in for RecyclerView.LayoutParams (recyclerview internals, flattened): margins plus the item decoration insets.
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
