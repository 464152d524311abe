/*
 * Handles the result of listing offline regions for one pack name and settles the given React
 * Native promise.
 */
package unnamed;

import com.facebook.react.bridge.Promise;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.reactnative.modules.MLRNOfflineModule;

public final class ListRegionsCallback implements OfflineManager.ListOfflineRegionsCallback {
    public final MLRNOfflineModule module;
    public final String packName;
    public final Promise promise;

    public ListRegionsCallback(Promise promise, String offlinePackName, MLRNOfflineModule module) {
        this.module = module;
        this.packName = offlinePackName;
        this.promise = promise;
    }

    @Override
    public final void onError(String error) {
        // A listing error rejects the promise with the code setPackObserver.
        error.getClass();
        this.promise.reject("setPackObserver", error);
    }

    /**
     * A region that matches the pack name is cached in the module's regions map and observed. The
     * promise resolves with whether a match was found, so a missing pack gives false rather than a
     * rejection.
     */
    @Override
    public final void onList(OfflineRegion[] offlineRegionArr) {
        MLRNOfflineModule mLRNOfflineModule = this.module;
        String name = this.packName;
        OfflineRegion region = mLRNOfflineModule.getRegionById(name, offlineRegionArr);
        boolean found = region != null;
        if (found) {
            mLRNOfflineModule.regions.put(name, region);
            mLRNOfflineModule.setOfflineRegionObserver(name, region);
        }
        this.promise.resolve(Boolean.valueOf(found));
    }
}
