// Stand-in for Material's ShapePath arc operation (flattened): an arc of an oval's bounds, from startAngle over sweepAngle.
package unnamed;

public final class ArcSegment {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcSegment(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
