// Stand-in for a pixel-to-dp conversion helper (react-native-screens)
package unnamed;

import android.view.View;

public final class ViewMetrics {
  private ViewMetrics() {}

  /** [pixels] in density-independent pixels of the view's display. */
  public static float convert(View view, float pixels) {
    return pixels / view.getResources().getDisplayMetrics().density;
  }
}
