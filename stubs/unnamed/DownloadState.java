// Stand-in for react-native-background-downloader (RN library, not served): the state of one download job
package unnamed;

public class DownloadState {
  public String groupId = "";
  public String channelName = "";
  public String title = "";
  public Integer notificationId;
  public long bytesDownloaded;
  public long totalBytes;
  public int lastPercent = -1;
  public long lastUpdateMillis;
  public JobTracker tracker = UidtResumeStore.tracker;
}
