// Stand-in for hot-updater's incomplete-download error (React Native library): the expected and the received byte counts.
package unnamed;

public class IncompleteDownloadException extends Exception {
    public final long expectedBytes;
    public final long actualBytes;

    public IncompleteDownloadException(long expectedBytes, long actualBytes) {
        super("Download incomplete: " + actualBytes + " of " + expectedBytes + " bytes");
        this.expectedBytes = expectedBytes;
        this.actualBytes = actualBytes;
    }
}
