// Stand-in for react-native-background-downloader (RN library, not served): which download jobs have completed
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class JobTracker {
  public final Set<String> completed = Collections.newSetFromMap(new ConcurrentHashMap<>());
  public final Object lock = new Object();
  public final Set<Object> activeJobs = new java.util.LinkedHashSet<>();

  public boolean isCompleted(String key) {
    return completed.contains(key);
  }

  public void markCompleted(String key) {
    completed.add(key);
  }
}
