// Stand-in for CameraX's Config snapshot: its option entries
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ConfigSnapshot {
  public final Map entries = new HashMap();
}
