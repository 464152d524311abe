/*
 * A single-method contract for receiving a shape appearance model.
 */
package unnamed;

public interface ShapeAppearanceTarget {
    void setShapeAppearanceModel(ShapeAppearanceSpec model);
}
