// Stand-in for react-native background downloader internals (a HEAD request task): HeadRequest.
package unnamed;

public class HeadRequest {
}
