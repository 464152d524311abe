/*
 * Describes a colour by its value, scale, label and description.
 */
package unnamed;

public interface ColorSpec {
    public float getScale();

    public int getColor();

    public String getLabel();

    public String getDescription();
}
