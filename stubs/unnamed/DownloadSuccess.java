// Stand-in for hot-updater's successful download result (React Native library).
package unnamed;

import java.io.File;

public class DownloadSuccess implements DownloadOutcome {
    public final File file;

    public DownloadSuccess(File file) {
        this.file = file;
    }
}
