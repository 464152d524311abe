// Stand-in for a drawing library's shader-filled shape (flattened name): fills a canvas with its paint.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import kotlin.Unit;

public class ShaderShape {
    public final Paint paint = new Paint();

    public static Object drawOn(ShaderShape shape, Canvas canvas) {
        canvas.drawPaint(shape.paint);
        return Unit.INSTANCE;
    }
}
