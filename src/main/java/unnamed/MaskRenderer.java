/*
 * Renders a transparent ARGB_8888 bitmap the size of the input and draws the source resolved for
 * maskRef onto it. The source is shifted by an offset taken from width and height after they are
 * mapped through the SVG view's current transform.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.facebook.react.bridge.ReactContext;

import java.util.HashMap;

public final class MaskRenderer extends BaseRenderer {
	public String maskRef;
	public SvgLength width;
	public SvgLength height;

	@Override
	public final Bitmap renderBitmap(HashMap hashMap, Bitmap bitmap) {
		float f;
		Bitmap source = BaseRenderer.resolveSource(hashMap, bitmap, this.maskRef);
		Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(createBitmap);
		SvgLength svgLength = this.width;
		// A null width or height means a zero extent on that axis before mapping.
		float relativeOnWidth = svgLength != null ? (float) relativeOnWidth(svgLength) : 0.0f;
		SvgLength svgLength2 = this.height;
		RectF rectF = new RectF(0.0f, 0.0f, relativeOnWidth, svgLength2 != null ? (float) relativeOnHeight(svgLength2) : 0.0f);
		getSvgView().getCtm().mapRect(rectF);
		// A negative offset ends up as the mapped rect's left/top, a positive one as its size
		float f2 = rectF.left;
		// For example, a mapped left of -10 gives an x offset of -10, while a left of 0 with width
		// 40 gives 40; top and height follow the same rule.
		if (f2 < 0.0f) {
			f = f2;
		} else {
			f = rectF.width();
		}
		float f3 = rectF.top;
		if (f3 >= 0.0f) {
			f3 = rectF.height();
		}
		canvas.drawBitmap(source, f, f3, null);
		return createBitmap;
	}

	public MaskRenderer(ReactContext reactContext) {
		super(reactContext);
	}
}
