// Stand-in for RecyclerView's item decoration (recyclerview internals, flattened): draws under the items.
package unnamed;

import android.graphics.Canvas;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecorationBase {
    public void onDraw(Canvas canvas, RecyclerView parent) {
    }
}
