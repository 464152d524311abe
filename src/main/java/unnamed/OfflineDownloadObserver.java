package unnamed;

import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionError;
import org.maplibre.android.offline.OfflineRegionStatus;
import org.maplibre.reactnative.modules.MLRNOfflineModule;

// Forwards progress and errors of one offline region to the module
public final class OfflineDownloadObserver implements OfflineRegion.OfflineRegionObserver {

    public OfflineRegionStatus lastStatus;
    public final MLRNOfflineModule module;
    public final String regionName;
    public long lastEmitTime;

    public OfflineDownloadObserver(MLRNOfflineModule module, String regionName) {
        this.module = module;
        this.regionName = regionName;
        // The throttle clock starts at construction, not at the first status.
        this.lastEmitTime = System.currentTimeMillis();
    }

    @Override
    public final void mapboxTileCountLimitExceeded(long limit) {
        // A tile-limit breach is reported on the same error channel as onError.
        String message = MathUtils.formatWithPrefix(limit, "Mapbox tile limit exceeded ");
        String name = this.regionName;
        MLRNOfflineModule module = this.module;
        module.emitOnError(module.makeErrorPayload(name, message));
    }

    @Override
    public final void onError(OfflineRegionError error) {
        error.getClass();
        String name = this.regionName;
        String message = error.b;
        MLRNOfflineModule module = this.module;
        module.emitOnError(module.makeErrorPayload(name, message));
    }

    @Override
    public final void onStatusChanged(OfflineRegionStatus status) {
        status.getClass();
        long now = System.currentTimeMillis();
        OfflineRegionStatus previous = this.lastStatus;
        // The first status is always emitted. Later ones are compared against the previous status.
        MLRNOfflineModule module = this.module;
        // Emit on the first status or a state change, otherwise at most once per throttle interval
        if (previous == null || previous.a != status.a
                || now - this.lastEmitTime > module.progressEventThrottle) {
            module.emitOnProgress(module.makeRegionStatus(this.regionName, status));
            // The timestamp is re-read after emitting rather than reusing now.
            this.lastEmitTime = System.currentTimeMillis();
        }
        // Stored on every call, emitted or not, so the state check compares with the latest
        // status, not the last one emitted.
        this.lastStatus = status;
    }
}
