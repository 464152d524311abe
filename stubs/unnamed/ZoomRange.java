// Stand-in for CameraX camera-pipe internals: a frame-rate range with a preferred value (-1 for none).
package unnamed;

import android.util.Range;

public class ZoomRange {
    public final int lower;
    public final int upper;
    public final int preferredValue;

    public ZoomRange(int lower, int upper, int preferredValue) {
        this.lower = lower;
        this.upper = upper;
        this.preferredValue = preferredValue;
    }

    public ZoomRange span(ZoomRange other) {
        return new ZoomRange(Math.min(lower, other.lower), Math.max(upper, other.upper), preferredValue);
    }

    public Range<Integer> toRange() {
        return new Range<>(lower, upper);
    }
}
