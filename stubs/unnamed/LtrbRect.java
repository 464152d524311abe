// Stand-in for a left/top/right/bottom rectangle
package unnamed;

public class LtrbRect {
  public float left;
  public float top;
  public float right;
  public float bottom;
}
