/*
 * Receives path commands: move, straight line, quadratic or cubic curve, elliptical arc, and
 * closing the current contour.
 */
package unnamed;

public interface PathBuilder {
  void arcTo(float rx, float ry, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float x1, float y1);

  void close();

  void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);

  void lineTo(float x1, float y1);

  void moveTo(float x1, float y1);

  void quadTo(float x1, float y1, float x2, float y2);
}
