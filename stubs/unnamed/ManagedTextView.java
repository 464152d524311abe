// Stand-in for a text view with its own layout manager (RN library internals, not served).
package unnamed;

import android.content.Context;
import android.widget.TextView;

public class ManagedTextView extends TextView {
    public static class LayoutManager {
        public int relayouts;

        public void relayout() {
            relayouts++;
        }
    }

    private final LayoutManager layoutManager = new LayoutManager();

    public ManagedTextView(Context context) {
        super(context);
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }
}
