// Stand-in for Compose UI internals: RingSpec.
package unnamed;

public class RingSpec {
    public Object color;
    public java.util.List colors;
    public double progress;
    public int size;
    public float startAngle;
    public android.graphics.Paint.Cap strokeCap;
    public Object strokeWidth;
    public float sweepAngle;
    public int trackColor;
}
