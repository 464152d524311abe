// Stand-in for hot-updater (React Native library, not served): HotUpdaterModule.
package com.hotupdater;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import java.util.Collections;
import java.util.Map;

public class HotUpdaterModule {
    public ReactApplicationContext mReactApplicationContext;
    public static Object b(com.hotupdater.HotUpdaterModule p0) { return null; }

    /** The updater the module runs on. */
    public final HotUpdaterInstance runtimeInstance = new HotUpdaterInstance();

    public HotUpdaterInstance getInstance() {
        return runtimeInstance;
    }

    /** The "selection" entry of params as plain values; null when there is none. */
    public Map<String, Object> parseSelection(ReadableMap params) {
        ReadableMap selection = params.hasKey("selection") ? params.getMap("selection") : null;
        return selection == null ? null : Collections.unmodifiableMap(selection.toHashMap());
    }

    /** Sends the download progress (0 to 1) to JavaScript as an "onProgress" event. */
    public void emitProgress(double progress) {
        mReactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("onProgress", Collections.singletonMap("progress", progress));
    }
}
