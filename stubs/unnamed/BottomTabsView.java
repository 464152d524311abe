// Stand-in for react-native-screens' bottom tabs view (RN library, not served)
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class BottomTabsView extends FrameLayout {
  public BottomTabsView(Context context) {
    super(context);
  }
}
