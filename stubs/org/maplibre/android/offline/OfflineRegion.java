// Stands in for MapLibre's OfflineRegion, with its minified state setter and file-source handle.
package org.maplibre.android.offline;

public class OfflineRegion {
    /** The file source this region keeps active while a request runs. */
    public final OfflineManager.ActiveHandle b = new OfflineManager.ActiveHandle();
    private int downloadState;
    private final byte[] metadata;
    private OfflineRegionObserver observer;

    public OfflineRegion() {
        this(new byte[0]);
    }

    public OfflineRegion(byte[] metadata) {
        this.metadata = metadata;
    }

    /** The metadata the region was created with (the offline module keeps the pack's name in it). */
    public byte[] getMetadata() {
        return metadata;
    }

    public void setObserver(OfflineRegionObserver observer) {
        this.observer = observer;
    }

    public OfflineRegionObserver getObserver() {
        return observer;
    }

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

        void mapboxTileCountLimitExceeded(long limit);
    }

    public interface OfflineRegionStatusCallback {
        void onStatus(OfflineRegionStatus status);

        void onError(String error);
    }
}
