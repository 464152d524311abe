// Stand-in for hot-updater (React Native library): HotUpdaterModule.
package com.hotupdater;

public class HotUpdaterModule {
    public com.facebook.react.bridge.ReactApplicationContext mReactApplicationContext;
    public static Object b(com.hotupdater.HotUpdaterModule p0) { return null; }

    /** The updater the module runs on. */
    public final Instance runtimeInstance = new Instance();

    public Instance getInstance() {
        return new Instance();
    }

    /** The updater behind the module. */
    public static class Instance {
        /** hot-updater is not part of this host, so there is no staged bundle to apply. */
        /** Selects value for the next launch; there is no updater here, so nothing is selected. */
        public Object b(String value) {
            return Boolean.FALSE;
        }

        public Object applyUpdate(String stagingDirectory, String extractedDirectory) {
            throw new UnsupportedOperationException("hot-updater is not available");
        }
    }
}
