// Stand-in for expo-clipboard's string format enum (Expo module, not served): the constants callers name.
package expo.modules.clipboard;

public enum StringFormat {
    PLAIN, HTML
}
