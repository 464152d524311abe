// Stand-in for @kesha-antonov/react-native-background-downloader's native module (an RN library, not served): only its name.
package com.eko;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public final class RNBackgroundDownloaderModule extends ReactContextBaseJavaModule {
    public RNBackgroundDownloaderModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNBackgroundDownloader";
    }
}
