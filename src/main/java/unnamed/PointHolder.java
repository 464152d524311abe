/*
 * Captures a source's points once at construction, calling prepare first so that getPoints runs
 * after it.
 */
package unnamed;

import android.graphics.Point;

public final class PointHolder {
    public final BarcodeSource pointSource;
    public final Point[] point;

    public PointHolder(BarcodeSource pointSource) {
        this.pointSource = pointSource;
        pointSource.prepare();
        this.point = pointSource.getPoints();
    }
}
