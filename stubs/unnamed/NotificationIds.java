// Stand-in for react-native-background-downloader (RN library, not served): a notification id per download key
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class NotificationIds {
  private static final Map<String, Integer> ids = new HashMap<>();
  private static int next = 1;

  private NotificationIds() {}

  public static synchronized int idFor(String key) {
    Integer id = ids.get(key);
    if (id == null) {
      id = next++;
      ids.put(key, id);
    }
    return id;
  }

  public static synchronized void release(String key) {
    ids.remove(key);
  }
}
