/*
 * Bridges a MapLibre offline-region status query to a React Native Promise for the named pack. A
 * status resolves the promise with the module's makeRegionStatus result; an error or a null status
 * rejects it with the code getPackStatus.
 */
package unnamed;

import com.facebook.react.bridge.Promise;

import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionStatus;
import org.maplibre.reactnative.modules.MLRNOfflineModule;

public final class PackStatusCallback implements OfflineRegion.OfflineRegionStatusCallback {
    public final Promise promise;
    public final MLRNOfflineModule module;
    public final String packName;

    public PackStatusCallback(Promise promise, String packName, MLRNOfflineModule module) {
        this.promise = promise;
        this.module = module;
        this.packName = packName;
    }

    @Override // org.maplibre.android.offline.OfflineRegion.OfflineRegionStatusCallback
    public final void onError(String message) {
        // A null message still rejects, using a fixed text, so the promise is settled on every
        // error.
        if (message == null) {
            message = "Unknown error";
        }
        Promise promise = this.promise;
        promise.reject("getPackStatus", message);
    }

    @Override // org.maplibre.android.offline.OfflineRegion.OfflineRegionStatusCallback
    public final void onStatus(OfflineRegionStatus offlineRegionStatus) {
        Promise promise = this.promise;
        // A null status is rejected here instead of being passed to makeRegionStatus.
        if (offlineRegionStatus == null) {
            promise.reject("getPackStatus", "Status is null");
            return;
        }
        promise.resolve(this.module.makeRegionStatus(this.packName, offlineRegionStatus));
    }
}
