// Stand-in for Material's ShapePath.PathOperation (flattened): one step of a shape's outline, added to a Path.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathOperation {
    public abstract void applyTo(Matrix matrix, Path path);
}
