/*
 * Holds two ints. They are either a pooled item count and byte total, which release decrements, or
 * a view's left and top, which copyFromView copies.
 */
package unnamed;

import android.view.View;

public final class Counter {
    public int count;
    public int numBytes;

    public Counter() {
    }

    public Counter(int i, int i2) {
        this.count = i;
        this.numBytes = i2;
    }

    public void release(int size) {
        int i;
        int i2 = this.numBytes;
        // A release larger than the tracked bytes, or one made with no items counted, only logs a
        // warning and changes nothing. For example, with numBytes 100 and count 2, release(150)
        // warns.
        if (i2 < size || (i = this.count) <= 0) {
            FormatSpec.warn("com.facebook.imagepipeline.memory.BasePool.Counter", "Unexpected decrement of %d. Current numBytes = %d, count = %d", Integer.valueOf(size), Integer.valueOf(this.numBytes), Integer.valueOf(this.count));
        } else {
            this.count = i - 1;
            this.numBytes = i2 - size;
        }
    }

    public void copyFromView(ItemHolder box) {
        View view = box.view;
        this.count = view.getLeft();
        this.numBytes = view.getTop();
        view.getRight();
        view.getBottom();
    }
}
