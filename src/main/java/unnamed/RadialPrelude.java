/*
 * Immutable value holding a radial shape, an extent and a center offset, with equality, hashing
 * and a readable string derived from all three.
 */
package unnamed;

public final class RadialPrelude {

    public final RadialShape shape;
    public final RadialExtent extent;
    public final Offset center;

    public RadialPrelude(RadialShape shape, RadialExtent extent, Offset center) {
        // Only extent is null-checked here.
        extent.getClass();
        this.shape = shape;
        this.extent = extent;
        this.center = center;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RadialPrelude) {
                RadialPrelude radialPrelude = (RadialPrelude) obj;
                // Shape and extent are compared by identity, center by equals.
                if (this.shape == radialPrelude.shape && this.extent == radialPrelude.extent && this.center.equals(radialPrelude.center)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as (shape * 31 + extent) * 31 + center, over the same fields that equals
        // compares.
        return this.center.hashCode() + ((this.extent.hashCode() + (this.shape.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RadialPrelude(shape=" + this.shape + ", extent=" + this.extent + ", center=" + this.center + ')';
    }
}
