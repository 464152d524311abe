// Stand-in for CameraX's default audio channel counts (camera-video internals)
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class AudioDefaults {
  public static final List<Integer> values = Arrays.asList(1, 2);
}
