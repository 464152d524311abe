// Stand-in for expo-image's view wrapper (expo-* npm module, not served): its error event dispatcher.
package expo.modules.image;

public class ExpoImageViewWrapper {
    public Object onError;

    public Object getOnError$expo_image_release() {
        return onError;
    }
}
