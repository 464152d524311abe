// Stand-in for CameraX's SurfaceOutput spec (size, crop, camera, rotation, mirroring)
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public class OutputSpec {
  public final Size size;
  public final Rect cropRect;
  public final Object camera;
  public final int rotation;
  public final boolean mirroring;
  /** The image format and dynamic-range profile of a camera-pipe output config, which shares this name. */
  public int format;
  public Object dynamicRangeProfile;

  public OutputSpec(Size size, Rect cropRect, Object camera, int rotation, boolean mirroring) {
    this.size = size;
    this.cropRect = cropRect;
    this.camera = camera;
    this.rotation = rotation;
    this.mirroring = mirroring;
  }
}
