// Stand-in for hot-updater (React Native library): HotUpdaterModule.
package com.hotupdater;

public class HotUpdaterModule {
    public com.facebook.react.bridge.ReactApplicationContext mReactApplicationContext;
    public static Object b(com.hotupdater.HotUpdaterModule p0) { return null; }
}
