// Stand-in for react-native-background-downloader (RN library, not served): the events a download reports to its module
package unnamed;

import java.util.LinkedHashMap;

public interface DownloadManagerRef {
  default void onDownloadBegin(String key, long expectedBytes, LinkedHashMap headers) {}
  default void onDownloadProgress(long bytesDownloaded, String key, long totalBytes) {}
  default void onDownloadComplete(String key, long bytesDownloaded, long bytesTotal, String location) {}
  default void onDownloadError(int code, String key, String message) {}
}
