// Stands in for MapLibre's offline region download status record; the download state under its minified name.
package org.maplibre.android.offline;

public class OfflineRegionStatus {
    /** The download state: 0 inactive, 1 active. */
    public final int a;
    public final long completedResourceCount;
    public final long requiredResourceCount;

    public OfflineRegionStatus(int downloadState, long completedResourceCount, long requiredResourceCount) {
        this.a = downloadState;
        this.completedResourceCount = completedResourceCount;
        this.requiredResourceCount = requiredResourceCount;
    }

    public boolean isComplete() {
        return completedResourceCount >= requiredResourceCount;
    }
}
