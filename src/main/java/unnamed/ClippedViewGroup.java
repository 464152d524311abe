/*
 * An abstract ViewGroup that takes no space, skips layout and keeps invalidation from going
 * further up the tree. Its one extra method draws a child through a Compose Canvas by unwrapping
 * the platform canvas underneath.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

public abstract class ClippedViewGroup extends ViewGroup {
    public final void drawChildForState(Canvas state, View view, long drawingTime) {
        // Converts the Compose Canvas to a platform Canvas before the normal child draw.
        super.drawChild(AndroidCanvas_androidKt.getNativeCanvas(state), view, drawingTime);
    }

    @Override
    public final void forceLayout() {
    }

    /**
     * Not final, unlike the other overrides here, so a subclass can replace the zero count.
     */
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
        // Zero by zero, whatever specs arrive, so the group takes no room in its parent's layout.
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    public ClippedViewGroup(Context context) {
        super(context);
    }
}
