// Stand-in for Glide's Options (encode options)
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EncodeOptions {
  public final Map<String, Object> values = new HashMap<>();
}
