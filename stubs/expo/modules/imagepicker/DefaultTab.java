// Stand-in for expo-image-picker's default tab enum (Expo module, not served): the constants callers name.
package expo.modules.imagepicker;

public enum DefaultTab {
    PHOTOS, ALBUMS
}
