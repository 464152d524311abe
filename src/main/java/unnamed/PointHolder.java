package unnamed;

import android.graphics.Point;

public final class PointHolder {
    public final PointSource pointSource;
    public final Point[] point;

    /**
     * prepare() runs before getPoints(), so the points are read only after preparation.
     */
    public PointHolder(PointSource pointSource) {
        this.pointSource = pointSource;
        pointSource.prepare();
        this.point = pointSource.getPoints();
    }
}
