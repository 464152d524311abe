// Stand-in for RecyclerView's LayoutManager as OrientationHelper reads it
package unnamed;

import android.view.View;

public class LayoutManagerHelper {
  public int totalSpace;
  public int paddingStart;
  public int paddingEnd;
  public View[] children = new View[0];

  public int getPaddingStart() { return paddingStart; }
  public int getPaddingEnd() { return paddingEnd; }
  /**
   * An out-of-range index throws here, while RecyclerView's getChildAt gives null.
   */
  public View getChild(int index) { return children[index]; }
}
