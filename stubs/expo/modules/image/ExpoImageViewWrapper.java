// Stand-in for expo-image's view wrapper (expo-* npm module, not served): its error event dispatcher.
package expo.modules.image;

import unnamed.z2a;

public class ExpoImageViewWrapper {
    public z2a onError;

    public z2a getOnError$expo_image_release() {
        return onError;
    }
}
