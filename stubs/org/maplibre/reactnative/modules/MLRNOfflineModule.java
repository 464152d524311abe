// Stand-in for maplibre-react-native's offline module (RN library, not served): the packs it holds by name, the
// status and error payloads it sends to JavaScript, and the observer it puts on a pack's region.
package org.maplibre.reactnative.modules;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionStatus;
import unnamed.OfflineDownloadObserver;

public class MLRNOfflineModule {
    public static final String PROGRESS_EVENT = "MapboxOfflineRegionProgress";
    public static final String ERROR_EVENT = "MapboxOfflineRegionError";

    public final Map<String, OfflineRegion> regions = new HashMap<>();
    /** The least time in milliseconds between two progress events of one pack. */
    public long progressEventThrottle = 300;
    private final ReactApplicationContext context;

    public MLRNOfflineModule(ReactApplicationContext context) {
        this.context = context;
    }

    /** Resumes the download of every pack held. */
    public static void a(MLRNOfflineModule module) {
        for (OfflineRegion region : module.regions.values()) {
            region.d(1);
        }
    }

    /** Pauses the download of every pack held. */
    public static void b(MLRNOfflineModule module) {
        for (OfflineRegion region : module.regions.values()) {
            region.d(0);
        }
    }

    /** The region whose metadata names the pack, or null. */
    public OfflineRegion getRegionById(String name, OfflineRegion[] offlineRegions) {
        if (name == null || offlineRegions == null) {
            return null;
        }
        for (OfflineRegion region : offlineRegions) {
            if (name.equals(packName(region))) {
                return region;
            }
        }
        return null;
    }

    public void setOfflineRegionObserver(String name, OfflineRegion region) {
        region.setObserver(new OfflineDownloadObserver(this, name));
        region.d(1);
    }

    public WritableMap makeRegionStatus(String name, OfflineRegionStatus status) {
        WritableMap map = Arguments.createMap();
        long required = status.requiredResourceCount;
        double percentage = required > 0 ? 100.0 * status.completedResourceCount / required : 0.0;
        map.putString("name", name);
        map.putInt("state", status.isComplete() ? 2 : status.a);
        map.putDouble("percentage", percentage);
        map.putDouble("completedResourceCount", status.completedResourceCount);
        map.putDouble("requiredResourceCount", required);
        return map;
    }

    public WritableMap makeErrorPayload(String name, String message) {
        WritableMap map = Arguments.createMap();
        map.putString("name", name);
        map.putString("message", message);
        return map;
    }

    public void emitOnError(WritableMap payload) {
        emit(ERROR_EVENT, payload);
    }

    public void emitOnProgress(WritableMap payload) {
        emit(PROGRESS_EVENT, payload);
    }

    private void emit(String event, WritableMap payload) {
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(event, payload);
    }

    private static String packName(OfflineRegion region) {
        try {
            return new JSONObject(new String(region.getMetadata(), StandardCharsets.UTF_8)).optString("name", null);
        } catch (Exception e) {
            return null;
        }
    }
}
