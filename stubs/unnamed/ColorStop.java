// Stand-in for a gradient color stop (color and position, either may be absent)
package unnamed;

public class ColorStop {
  public final Integer color;
  public final Float position;

  public ColorStop(Integer color, Float position) {
    this.color = color;
    this.position = position;
  }
}
