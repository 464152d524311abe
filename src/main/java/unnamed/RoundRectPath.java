/*
 * Builds an Android Path contour from a RoundedRect with four elliptical corners. The shape must
 * be a PathHolder; its RectF and radii array are allocated on first use and reused on later calls.
 * The contour is added to the holder's existing path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public interface RoundRectPath {

    static void buildPath(RoundRectPath shape, RoundedRect roundRect) {
        PathHolder impl = (PathHolder) shape;
        if (impl.rect == null) {
            impl.rect = new RectF();
        }
        RectF androidRect = impl.rect;
        float left = roundRect.left;
        long bottomLeft = roundRect.bottomLeftRadius;
        long bottomRight = roundRect.bottomRightRadius;
        long topRight = roundRect.topRightRadius;
        long topLeft = roundRect.topLeftRadius;
        androidRect.set(left, roundRect.top, roundRect.right, roundRect.bottom);
        if (impl.radii == null) {
            impl.radii = new float[8];
        }
        float[] radii = impl.radii;
        // Pairs are stored x then y in top-left, top-right, bottom-right, bottom-left order, the
        // order Path.addRoundRect expects for its eight radii.
        radii[0] = CornerRadiusUtils.getX(topLeft);
        radii[1] = CornerRadiusUtils.getY(topLeft);
        radii[2] = CornerRadiusUtils.getX(topRight);
        radii[3] = CornerRadiusUtils.getY(topRight);
        radii[4] = CornerRadiusUtils.getX(bottomRight);
        radii[5] = CornerRadiusUtils.getY(bottomRight);
        radii[6] = CornerRadiusUtils.getX(bottomLeft);
        radii[7] = CornerRadiusUtils.getY(bottomLeft);
        Path path = impl.path;
        Path.Direction direction;
        // Ordinal 0 selects counter-clockwise and 1 clockwise; any other value calls
        // Unreachable.fail and adds nothing.
        int pathDirection = ExceptionWrapper.ordinalOf(1);
        if (pathDirection == 0) {
            direction = Path.Direction.CCW;
        } else if (pathDirection == 1) {
            direction = Path.Direction.CW;
        } else {
            Unreachable.fail();
            return;
        }
        // The path is not reset here, so each call adds one more contour to it.
        path.addRoundRect(androidRect, radii, direction);
    }
}
