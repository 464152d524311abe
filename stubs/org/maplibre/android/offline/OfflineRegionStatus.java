// Stands in for MapLibre's offline region download status record.
package org.maplibre.android.offline;

public class OfflineRegionStatus {
    public final long completedResourceCount;
    public final long requiredResourceCount;

    public OfflineRegionStatus(long completedResourceCount, long requiredResourceCount) {
        this.completedResourceCount = completedResourceCount;
        this.requiredResourceCount = requiredResourceCount;
    }

    public boolean isComplete() {
        return completedResourceCount >= requiredResourceCount;
    }
}
