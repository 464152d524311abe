// Stand-in for the background downloader's task (com.eko RN library, not served): its ids and HEAD-request flag.
package unnamed;

public class DownloadTask {
    public String id;
    public String url;
    public String taskId;
    public boolean headRequestDone;
}
