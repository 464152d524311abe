// Stand-in for RecyclerView.LayoutManager (recyclerview internals, flattened): padding and children of its view.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ItemLayoutManager {
    public ViewGroup view;

    public int width;

    public int height;

    public int getPaddingLeft() {
        return view != null ? view.getPaddingLeft() : 0;
    }

    public int getPaddingRight() {
        return view != null ? view.getPaddingRight() : 0;
    }

    public int getPaddingTop() {
        return view != null ? view.getPaddingTop() : 0;
    }

    public int getPaddingBottom() {
        return view != null ? view.getPaddingBottom() : 0;
    }

    public View getChildAt(int index) {
        return view != null ? view.getChildAt(index) : null;
    }

    /**
     * Counts every view child; RecyclerView's LayoutManager leaves out hidden children.
     */
    public int getChildCount() {
        return view != null ? view.getChildCount() : 0;
    }
}
