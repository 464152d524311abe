// Stand-in for expo-clipboard's image format enum (Expo module, not served): the constants callers name.
package expo.modules.clipboard;

public enum ImageFormat {
    JPG, PNG
}
