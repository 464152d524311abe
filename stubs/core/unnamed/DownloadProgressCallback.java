// Stand-in for react-native background downloader internals: DownloadProgressCallback.
package unnamed;

public class DownloadProgressCallback {
}
