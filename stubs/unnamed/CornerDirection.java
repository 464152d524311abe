// Stand-in for a gradient direction toward a corner
package unnamed;

public class CornerDirection extends GradientDirection {
  public final GradientCorner corner;

  public CornerDirection(GradientCorner corner) {
    this.corner = corner;
  }
}
