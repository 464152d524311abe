/*
 * Packs one pointer's raw X and Y from a MotionEvent into a single long.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchPointPacker {
    public static final TouchPointPacker INSTANCE = new TouchPointPacker();

    public final long packRawPoint(MotionEvent event, int pointerIndex) {
        return PointPacking.pack(event.getRawX(pointerIndex), event.getRawY(pointerIndex));
    }
}
