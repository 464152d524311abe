// Stand-in for Compose UI's Android path (flattened name): the platform path and the scratch rect and radii it reuses
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class PathHolder implements RoundRectPath {
    public final Path path;
    public RectF rect;
    public float[] radii;

    public PathHolder(Path path) {
        this.path = path;
    }
}
