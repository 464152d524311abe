// Stand-in for RecyclerView's ViewBoundsCheck.BoundFlags: compares a child's bounds with its parent's
package unnamed;

public class BoundsCheck {
  public int flags;
  public int parentStart;
  public int parentEnd;
  public int childStart;
  public int childEnd;

  private static int compare(int x, int y) {
    return x > y ? 1 : (x == y ? 2 : 4);
  }

  /** Whether every comparison group asked for in [flags] holds. */
  public boolean passes() {
    if ((flags & 7) != 0 && (flags & compare(childStart, parentStart)) == 0) return false;
    if ((flags & 0x70) != 0 && (flags & (compare(childStart, parentEnd) << 4)) == 0) return false;
    if ((flags & 0x700) != 0 && (flags & (compare(childEnd, parentStart) << 8)) == 0) return false;
    return (flags & 0x7000) == 0 || (flags & (compare(childEnd, parentEnd) << 12)) != 0;
  }
}
