package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A view group that reports no children, measures to zero and ignores layout requests. Children
 * are drawn only through drawChildForState.
 */
public abstract class ClippedViewGroup extends ViewGroup {
    public final void drawChildForState(Canvas2 state, View view, long drawingTime) {
        // Converts the Canvas2 to a platform Canvas before the normal child draw.
        super.drawChild(CanvasAdapter.toNativeCanvas(state), view, drawingTime);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect rect) {
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    public ClippedViewGroup(Context context) {
        super(context);
    }
}
