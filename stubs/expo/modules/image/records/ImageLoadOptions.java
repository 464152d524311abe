// Stand-in for expo-image: ImageLoadOptions (the size limits and tint of an image load).
package expo.modules.image.records;

public class ImageLoadOptions {
    public int maxWidth = -1;
    public int maxHeight = -1;
    public Integer tintColor;

    public int getMaxWidth() { return maxWidth; }
    public int getMaxHeight() { return maxHeight; }
    public Number getTintColor() { return tintColor; }
}
