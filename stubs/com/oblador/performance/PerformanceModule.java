// Stand-in for react-native-performance's module (RN library, not served): its name, and a mark that its listener was set up.
package com.oblador.performance;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class PerformanceModule extends ReactContextBaseJavaModule {
    private static volatile boolean listenerSetUp;

    public PerformanceModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "Performance";
    }

    public static void setupListener() {
        listenerSetUp = true;
    }

    public static boolean isListenerSetUp() {
        return listenerSetUp;
    }
}
