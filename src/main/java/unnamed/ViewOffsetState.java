/*
 * Holds a view with its layout position, applied offsets and target position, each as mutable top
 * and left ints.
 */
package unnamed;

import android.view.View;

public final class ViewOffsetState {

    public final View view;
    public int layoutTop;
    public int offsetTop;
    public int offsetLeft;
    public int layoutLeft;
    public int targetTop;
    public int targetLeft;

    public ViewOffsetState(final View view) {
        super();
        this.view = view;
    }
}
