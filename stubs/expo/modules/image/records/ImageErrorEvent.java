// Stand-in for expo-image's error event record (expo-* npm module, not served).
package expo.modules.image.records;

public class ImageErrorEvent {
    public final String error;

    public ImageErrorEvent(String error) {
        this.error = error;
    }
}
