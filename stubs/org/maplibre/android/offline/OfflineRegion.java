// Stands in for MapLibre's OfflineRegion, with its minified state setter and file-source handle.
package org.maplibre.android.offline;

public class OfflineRegion {
    /** The file source this region keeps active while a request runs. */
    public final OfflineManager.ActiveHandle b = new OfflineManager.ActiveHandle();
    private int downloadState;

    /** Sets the download state: 0 inactive, 1 active. */
    public void d(int state) {
        this.downloadState = state;
    }

    public int getDownloadState() {
        return downloadState;
    }

    @Override
    public void finalize() {
    }

    public interface OfflineRegionObserver {
        void onStatusChanged(OfflineRegionStatus status);

        void onError(OfflineRegionError error);
    }
}
