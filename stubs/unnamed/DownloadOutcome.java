// Stand-in for hot-updater's download result type (React Native library): a downloaded file or a failure.
package unnamed;

public interface DownloadOutcome {
}
