// Stand-in for CameraX's MutableOptionsBundle: option values by key
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class MutableConfig {
  public final Map<ConfigKey, Object> options = new LinkedHashMap<>();

  public static MutableConfig create() {
    return new MutableConfig();
  }

  /** The value of [key], else [defaultValue]. */
  public Object retrieve(ConfigKey key, Object defaultValue) {
    return options.containsKey(key) ? options.get(key) : defaultValue;
  }

  public void insert(ConfigKey key, Object value) {
    options.put(key, value);
  }
}
