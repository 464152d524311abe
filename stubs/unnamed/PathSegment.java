// Stand-in for androidx.core's PathParser.PathDataNode: one path command with its numbers, and the
// SVG arc drawing it needs
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class PathSegment {
  public final char command;
  public final float[] params;

  public PathSegment(char command, float[] params) {
    this.command = command;
    this.params = params;
  }

  /**
   * Adds an SVG elliptical arc from (x0, y0) to (x1, y1) with radii (rx, ry) and x-axis rotation
   * theta (degrees), converting the endpoint form to a center, start angle and sweep.
   */
  public static void drawArc(Path path, float x0, float y0, float x1, float y1, float rx, float ry, float theta,
      boolean isMoreThanHalf, boolean isPositiveArc) {
    if (x0 == x1 && y0 == y1) return;
    if (rx == 0f || ry == 0f) {
      path.lineTo(x1, y1);
      return;
    }
    double a = Math.abs(rx);
    double b = Math.abs(ry);
    double phi = Math.toRadians(theta);
    double cos = Math.cos(phi);
    double sin = Math.sin(phi);
    double dx = (x0 - x1) / 2.0;
    double dy = (y0 - y1) / 2.0;
    double x1p = cos * dx + sin * dy;
    double y1p = -sin * dx + cos * dy;
    double lambda = (x1p * x1p) / (a * a) + (y1p * y1p) / (b * b);
    if (lambda > 1) {
      a *= Math.sqrt(lambda);
      b *= Math.sqrt(lambda);
    }
    double num = a * a * b * b - a * a * y1p * y1p - b * b * x1p * x1p;
    double den = a * a * y1p * y1p + b * b * x1p * x1p;
    double coef = Math.sqrt(Math.max(0.0, num / den)) * (isMoreThanHalf == isPositiveArc ? -1 : 1);
    double cxp = coef * a * y1p / b;
    double cyp = -coef * b * x1p / a;
    double cx = cos * cxp - sin * cyp + (x0 + x1) / 2.0;
    double cy = sin * cxp + cos * cyp + (y0 + y1) / 2.0;
    double start = Math.atan2((y1p - cyp) / b, (x1p - cxp) / a);
    double end = Math.atan2((-y1p - cyp) / b, (-x1p - cxp) / a);
    double sweep = end - start;
    if (isPositiveArc && sweep < 0) sweep += 2 * Math.PI;
    if (!isPositiveArc && sweep > 0) sweep -= 2 * Math.PI;
    Path arc = new Path();
    arc.arcTo(new RectF((float) (cx - a), (float) (cy - b), (float) (cx + a), (float) (cy + b)),
        (float) Math.toDegrees(start), (float) Math.toDegrees(sweep), true);
    if (theta != 0f) {
      android.graphics.Matrix m = new android.graphics.Matrix();
      m.setRotate(theta, (float) cx, (float) cy);
      arc.transform(m);
    }
    path.addPath(arc);
    path.moveTo(x1, y1);
  }
}
