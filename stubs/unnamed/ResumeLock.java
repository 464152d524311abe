// Stand-in for react-native-background-downloader (RN library, not served): the notification settings of the download jobs
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ResumeLock {
  public GroupingMode mode = GroupingMode.INDIVIDUAL;
  public long throttleMillis = 1000L;
  public boolean useGroupSummary;
  public boolean notificationsEnabled = true;
  public boolean finishedEnabled = true;
  public final Map<String, String> labels = new HashMap<>();

  /** The text for [key], else the key itself. */
  public String label(String key) {
    String text = labels.get(key);
    return text != null ? text : key;
  }
}
