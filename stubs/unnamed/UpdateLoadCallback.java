// Stand-in for the hot-updater library's load callback (com.hotupdater, not served).
package unnamed;

public class UpdateLoadCallback {
    public final HotUpdaterImpl updater;
    public final int kind;

    public UpdateLoadCallback(HotUpdaterImpl updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }
}
