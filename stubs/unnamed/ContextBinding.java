// Stand-in for an object bound to an Expo AppContext (expo-modules-core, not served).
package unnamed;

import expo.modules.kotlin.AppContext;

public class ContextBinding {
    public final AppContext appContext;

    public ContextBinding(AppContext appContext) {
        this.appContext = appContext;
    }
}
