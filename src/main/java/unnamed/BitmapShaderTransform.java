/*
 * Draws a bitmap into a new pool bitmap sized to the shape's width and height. It fills one
 * rectangle with an anti-aliased paint whose BitmapShader repeats the image with the shape's tile
 * mode. The shader is placed by the scale type's transform, computed from the source bitmap's size
 * and the target rectangle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

public final class BitmapShaderTransform extends BitmapTransformation {
    public final ShaderShape shape;

    public BitmapShaderTransform(ShaderShape shape) {
        this.shape = shape;
    }

    @Override
    public final CloseableBitmapRef transform(Bitmap bitmap, BitmapPool pool) {
        Rect rect;
        Paint paint;
        Shader shader;
        Canvas canvas;
        CloseableBitmapRef bitmapRef;
        ShaderShape shaderShape = this.shape;
        rect = new Rect(0, 0, shaderShape.getWidth(), shaderShape.getHeight());
        // The static SHADER_MATRIX is passed here and then set as the shader's local matrix, so
        // whatever this call puts in it decides where the bitmap lands inside rect.
        shaderShape.scaleType.getTransform(ShaderShape.SHADER_MATRIX, rect, bitmap.getWidth(), bitmap.getHeight(), 0.0f, 0.0f);
        paint = new Paint();
        paint.setAntiAlias(true);
        shader = new BitmapShader(bitmap, shaderShape.tileMode, shaderShape.tileMode);
        shader.setLocalMatrix(ShaderShape.SHADER_MATRIX);
        paint.setShader(shader);
        bitmapRef = pool.createBitmap(shaderShape.getWidth(), shaderShape.getHeight(), Bitmap.Config.ARGB_8888);
        try {
            canvas = new Canvas((Bitmap) bitmapRef.get());
            canvas.drawRect(rect, paint);
            // The caller receives the clone; the finally block releases this method's own
            // reference, and it does so even when drawing throws.
            return bitmapRef.clone();
        } finally {
            bitmapRef.close();
        }
    }
}
