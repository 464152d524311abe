// Stand-in for merged RN library internals under one name: the background downloader's shared
// state (react-native-background-downloader), an upload manager's records, an Expo event reporter
// and the MMKV/UIDT debug-logging switches
package unnamed;

import com.facebook.react.bridge.WritableMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Lazy;
import kotlin.LazyKt;

public class DebugConfig {
  /** Guards the upload records. */
  public static final Object LOCK = new Object();
  /** Guards the downloader's task maps. */
  public static final Object lock = new Object();
  public static boolean enabled;
  public static boolean DEBUG;
  public static boolean loggingEnabled;
  public static final Map DEFAULT_HEADERS = new LinkedHashMap();
  public static final Map settings = new HashMap();

  // Upload manager
  public final Map uploads = new HashMap();
  public final ProgressTracker tracker = new ProgressTracker();
  public final RecordStore store = new RecordStore();
  public Lazy emitter = LazyKt.lazy(() -> null);

  // Event reporter
  public EventTracker eventTracker;
  public final Reporter reporter = new Reporter();

  // Downloader
  public final Map taskHeaders = new HashMap();
  public final Map tasks = new HashMap();
  public final Map futures = new HashMap();
  public final ExecutorService executor = Executors.newCachedThreadPool();
  public DownloadManagerClient config;

  /** Upload progress by id. */
  /** The background downloader's progress reports. */
  public final ProgressEmitter progressEmitter = new ProgressEmitter();

  /** Keeps the latest bytes-so-far and total of each download task. */
  public static final class ProgressEmitter {
    public final Map<String, long[]> latest = new HashMap<>();

    public synchronized void emitProgress(long bytesDownloaded, String taskId, long totalBytes) {
      latest.put(taskId, new long[] {bytesDownloaded, totalBytes});
    }
  }

  public static final class ProgressTracker {
    public final Map<String, long[]> progress = new HashMap<>();

    public void remove(String id) {
      progress.remove(id);
    }

    public void updateProgress(long bytesUploaded, String id, long totalBytes) {
      progress.put(id, new long[] {bytesUploaded, totalBytes});
    }
  }

  /** Persisted upload records. */
  public static final class RecordStore {
    public Map saved = new HashMap();

    public void persist(Map records) {
      saved = new HashMap(records);
    }
  }

  /** Reports event outcomes. */
  public static final class Reporter {
    public void reportFailure(int code, String eventName, String message) {}

    public void reportSuccess(String eventName, long startMillis, long endMillis, String message) {}
  }

  public Reporter getReporter() {
    return reporter;
  }

  public void reportTiming(String eventName, long eventTimeMillis, long elapsedMillis, boolean failed) {}

  public void emitEvent(String eventName, WritableMap map, long timeMillis) {}

  /** Drops the pending entry of [eventName]. */
  public static void clearEntry(DebugConfig config, String eventName, Object extra, int mask) {
    if (config.eventTracker != null) {
      config.eventTracker.pendingEvents.remove(eventName);
    }
  }

  /** Writes the downloader's task state. */
  public void saveState() {}
}
