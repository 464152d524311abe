// Stand-in for react-native-keyboard-controller's host layout (a frame that knows its scroll view)
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ScrollHostLayout extends FrameLayout {
  public ViewGroup scrollView;

  public ScrollHostLayout(Context context) {
    super(context);
  }

  /** The scroll view this layout hosts, if it knows one. */
  public ViewGroup findScrollView() {
    return scrollView;
  }
}
