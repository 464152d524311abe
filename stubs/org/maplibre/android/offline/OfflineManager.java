// Stands in for MapLibre's OfflineManager, with the minified fields the offline callbacks touch.
package org.maplibre.android.offline;

public class OfflineManager {
    /** The shared bridge of the offline module. */
    public static unnamed.CalendarContactsBridge d;

    /** The file source this manager keeps active while a request runs. */
    public final ActiveHandle a_2 = new ActiveHandle();

    /** A native resource that stays active until deactivated. */
    public static class ActiveHandle {
        private boolean active = true;

        public void deactivate() {
            active = false;
        }

        public boolean isActive() {
            return active;
        }
    }

    public interface ListOfflineRegionsCallback {
        void onList(OfflineRegion[] offlineRegions);

        void onError(String error);
    }
}
