/*
 * Margin layout parameters with a gravity value and an extraFlags field. The int-only constructors
 * start with the same default gravity. The copy constructor carries over margins and gravity but
 * not extraFlags, and the XML and generic constructors leave gravity at 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    public int extraFlags;
    public int gravity;

    /**
     * Leaves extraFlags and gravity at 0.
     */
    public GravityLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public GravityLayoutParams(int height) {
        this(height, null);
        this.extraFlags = 0;
        this.gravity = 8388627;
    }

    public GravityLayoutParams(GravityLayoutParams source) {
        super((ViewGroup.MarginLayoutParams) source);
        this.gravity = 0;
        this.gravity = source.gravity;
    }

    public GravityLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.gravity = 0;
    }

    /**
     * The marker is not used; it only tells this overload apart from the single-int one. Width is
     * -2.
     */
    public GravityLayoutParams(int height, Object marker) {
        super(-2, height);
        this.gravity = 8388627;
    }

    /**
     * Passes -2 as the height, so both width and height are -2. The second argument is not used.
     */
    public GravityLayoutParams(int gravity, int extra) {
        this(-2, null);
        this.extraFlags = 0;
        this.gravity = gravity;
    }
}
