/*
 * Base for a placed item with a packed size (width in the high 32 bits, height in the low 32) and
 * packed constraints. Setting either one, when it changes, recomputes width and height as the size
 * clamped to the constraints, and position as the offset that centers the size in that clamped
 * box. Subclasses supply place.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ww6 {
    public int height;
    public int width;
    public long position = 0L;
    public long size = alc.a(0, 0);
    public long constraints = PlaceableConstants.UNSPECIFIED;

    public abstract void place(long offset, float depth, Function1 block);

    public final int getSizeWidth() {
        return (int) (this.size >> 32);
    }

    /**
     * Equal sizes return early, so bounds are recomputed only on a real change.
     */
    public final void setSize(long newSize) {
        if (IntSizeUtils.equals(this.size, newSize)) {
            return;
        }
        this.size = newSize;
        updateBounds();
    }

    public final void setConstraints(long newConstraints) {
        if (this.constraints == newConstraints) {
            return;
        }
        this.constraints = newConstraints;
        updateBounds();
    }

    public final void updateBounds() {
        // Width is clamped between ak1.d and ak1.b of the constraints, and height between ak1.c
        // and ak1.a.
        this.width = IntRanges.clamp((int) (this.size >> 32), ak1.d(this.constraints), ak1.b(this.constraints));
        int clampedHeight = IntRanges.clamp((int) (this.size & 4294967295L), ak1.c(this.constraints), ak1.a(this.constraints));
        this.height = clampedHeight;
        int clampedWidth = this.width;
        long currentSize = this.size;
        // Offset that centers the size inside the clamped bounds
        this.position = OffsetPacking.pack((clampedWidth - ((int) (currentSize >> 32))) / 2, (clampedHeight - ((int) (currentSize & 4294967295L))) / 2);
    }
}
