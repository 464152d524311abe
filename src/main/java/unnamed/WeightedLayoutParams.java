/*
 * Subclasses LinearLayout.LayoutParams and adds no fields. Each constructor passes straight to the
 * matching superclass constructor, so weight and gravity come from LinearLayout.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class WeightedLayoutParams extends LinearLayout.LayoutParams {
	public WeightedLayoutParams(int width, int height) {
		super(width, height);
	}

	/**
	 * Reads the values from layout XML attributes.
	 */
	public WeightedLayoutParams(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WeightedLayoutParams(ViewGroup.LayoutParams params) {
		super(params);
	}

	public WeightedLayoutParams(ViewGroup.MarginLayoutParams params) {
		super(params);
	}
}
