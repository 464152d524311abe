// Stand-in for Material's ShapePath line shadow operation (flattened): the shadow along a line from a start point.
package unnamed;

public final class LineShadow {
    public final LineSegment line;
    public final float startX;
    public final float startY;

    public LineShadow(LineSegment line, float startX, float startY) {
        this.line = line;
        this.startX = startX;
        this.startY = startY;
    }

    // The line's direction in degrees.
    public float angle() {
        return (float) Math.toDegrees(Math.atan2(line.y - startY, line.x - startX));
    }
}
