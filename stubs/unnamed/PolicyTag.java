// Stand-in for merged library internals: a tagged policy (kind) whose KIND_1 instance gives an
// activity's safe-area bounds (androidx.window)
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public class PolicyTag {
  public static final PolicyTag KIND_1 = new PolicyTag(1);
  public final int kind;

  public PolicyTag(int kind) {
    this.kind = kind;
  }

  /** The window bounds of [activity]. */
  public Rect getSafeAreaBounds(Activity activity) {
    return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
  }
}
