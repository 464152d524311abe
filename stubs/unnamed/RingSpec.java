// Stand-in for Compose UI internals: RingSpec.
package unnamed;

public class RingSpec {
    public int color;
    public java.util.List colors;
    public float progress;
    public int size;
    public float startAngle;
    public android.graphics.Paint.Cap strokeCap;
    public float strokeWidth;
    public float sweepAngle;
    public int trackColor;
}
