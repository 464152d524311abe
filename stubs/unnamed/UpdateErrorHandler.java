// Stand-in for the hot-updater library's error handler (com.hotupdater, not served).
package unnamed;

public class UpdateErrorHandler {
    public final HotUpdaterImpl updater;
    public final int kind;

    public UpdateErrorHandler(HotUpdaterImpl updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }
}
