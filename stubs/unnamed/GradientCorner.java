// Stand-in for the corners a gradient may point to, in declaration order
package unnamed;

public enum GradientCorner {
  TOP_RIGHT,
  BOTTOM_RIGHT,
  TOP_LEFT,
  BOTTOM_LEFT
}
