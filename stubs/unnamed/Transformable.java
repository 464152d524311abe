// Stand-in for AndroidSVG's transform holder (library internal, flattened name): an element that takes a transform matrix.
package unnamed;

import android.graphics.Matrix;

public interface Transformable {
    void setTransform(Matrix matrix);
}
