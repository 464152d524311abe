// Stand-in for an active download of the background downloader (com.eko RN library, not served).
package unnamed;

public class ActiveDownload {
}
