// Stand-in for the background downloader's progress handler (com.eko RN library, not served): its owning downloader.
package unnamed;

public class DownloadHandler {
    public final DebugConfig owner;

    public DownloadHandler(DebugConfig owner) {
        this.owner = owner;
    }
}
