// Stand-in for expo-image-picker's media types enum (Expo module, not served): the constants callers name.
package expo.modules.imagepicker;

public enum MediaTypes {
    VIDEOS
}
