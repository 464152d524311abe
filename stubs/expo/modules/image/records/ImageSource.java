// Stand-in for expo-image's source record (Expo module, not served): the fields its introspection data reads and
// writes.
package expo.modules.image.records;

public class ImageSource {
    public String url;
    public int width;
    public int height;
    public String mediaType;
    public boolean isAnimated;

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getMediaType() {
        return mediaType;
    }

    public boolean isAnimated() {
        return isAnimated;
    }
}
