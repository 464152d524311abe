// Stand-in for CameraX PreviewView internals (camera-view): the viewport crop
package unnamed;

import android.graphics.Rect;

public class ViewportState {
  public Rect cropRect;
}
