// Stand-in for Play services' module install client (flattened): this host has no Play services, so no module is downloaded.
package unnamed;

public final class ModuleDownloader {
    public static final Feature[] FEATURES = new Feature[0];

    private ModuleDownloader() {
    }

    public static void requestDownload(android.content.Context context, ArrayFrozenList moduleNames) {
        android.util.Log.w("ModuleDownloader", "Module download is not available: " + moduleNames);
    }
}
