// Stand-in for an Expo module that exposes its AppContext (expo-modules-core, not served).
package unnamed;

import expo.modules.kotlin.AppContext;

public class ContextModule {
    public AppContext appContext;

    public AppContext getAppContext() {
        return appContext;
    }
}
