// Stand-in for a gradient direction given as an angle in degrees
package unnamed;

public class AngleDirection extends GradientDirection {
  public final double degrees;

  public AngleDirection(double degrees) {
    this.degrees = degrees;
  }
}
