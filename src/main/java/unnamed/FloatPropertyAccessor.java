/*
 * Abstract getter and setter pair for one float value on a ShapeAppearanceTarget.
 */
package unnamed;

public abstract class FloatPropertyAccessor {
    public abstract float getFloat(ShapeAppearanceTarget object);

    public abstract void setFloat(ShapeAppearanceTarget object, float value);
}
