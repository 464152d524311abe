// Stand-in for React Native's base of context-holding native modules (React Native is the host, not
// served): the module keeps the application context it was created with.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    public final ReactApplicationContext mReactApplicationContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        mReactApplicationContext = reactContext;
    }

    public final ReactApplicationContext getReactApplicationContext() {
        return mReactApplicationContext;
    }
}
