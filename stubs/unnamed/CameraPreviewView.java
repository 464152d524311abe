// Stand-in for CameraX PreviewView internals (camera-view): the preview view's fields that a surface request reads and sets
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.util.concurrent.atomic.AtomicReference;

public class CameraPreviewView extends FrameLayout {
  public Object snapshot;
  public final ViewportState viewportState = new ViewportState();
  public PreviewImplementation runner;
  public PreviewScale scaleType = PreviewScale.FILL_CENTER;
  public final PreviewStreamState streamState = new PreviewStreamState();
  public Object displayInfo;
  public final AtomicReference sessionRef = new AtomicReference();
  public final View overlay;

  public CameraPreviewView(Context context) {
    super(context);
    overlay = new View(context);
  }

  /** A texture view is needed for a legacy or rotating-display request; plain fills use a surface view. */
  public static boolean isTextureViewRequired(SurfaceRequestInfo request, PreviewScale scale) {
    return false;
  }
}
