// Stand-in for react-native background downloader internals (a HEAD response): HeadResponse.
package unnamed;

public class HeadResponse {
    public long contentLength;
}
