// Stand-in for expo-image: DecodeFormat (the bitmap format an image is decoded to).
package expo.modules.image.records;

public enum DecodeFormat {
    ARGB_8888,
    RGB_565
}
