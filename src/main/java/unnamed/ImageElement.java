/*
 * An image element that holds a source string, a transform matrix set through setTransform, and
 * four bounds; its type name is "image".
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageElement extends BaseElement implements Transformable {
    public Matrix transform;
    public String source;
    public Bound leftBound;
    public Bound topBound;
    public Bound rightBound;
    public Bound bottomBound;

    @Override
    public final void setTransform(Matrix matrix) {
        this.transform = matrix;
    }

    @Override
    public final String getTypeName() {
        return "image";
    }
}
