// Stand-in for CameraX's OutputConfig (surface, shared surfaces, mirror mode, group, dynamic range)
package unnamed;

import java.util.List;

public class SurfaceConfig {
  public final Object surface;
  public final List sharedSurfaces;
  public final Integer mirrorMode;
  public final Integer surfaceGroupId;
  public final Object dynamicRange;

  /**
   * Takes a null surface, whereas CameraX's OutputConfig builder throws NullPointerException for
   * one.
   */
  public SurfaceConfig(Object surface, List sharedSurfaces, Integer mirrorMode, Integer surfaceGroupId, Object dynamicRange) {
    this.surface = surface;
    this.sharedSurfaces = sharedSurfaces;
    this.mirrorMode = mirrorMode;
    this.surfaceGroupId = surfaceGroupId;
    this.dynamicRange = dynamicRange;
  }
}
