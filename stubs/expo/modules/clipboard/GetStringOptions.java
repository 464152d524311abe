// Stand-in for expo-clipboard's getStringAsync options record (Expo module, not served): the format to read.
package expo.modules.clipboard;

public class GetStringOptions {
    public StringFormat preferredFormat = StringFormat.PLAIN;

    public StringFormat getPreferredFormat() {
        return preferredFormat;
    }
}
