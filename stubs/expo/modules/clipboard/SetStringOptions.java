// Stand-in for expo-clipboard's setStringAsync options record (Expo module, not served): the input format and
// whether the clip is sensitive.
package expo.modules.clipboard;

public class SetStringOptions {
    public StringFormat inputFormat = StringFormat.PLAIN;
    public boolean sensitive;

    public StringFormat getInputFormat() {
        return inputFormat;
    }

    public boolean isSensitive() {
        return sensitive;
    }

    public void setInputFormat(StringFormat inputFormat) {
        this.inputFormat = inputFormat;
    }

    public void setSensitive(boolean sensitive) {
        this.sensitive = sensitive;
    }
}
