// Stand-in for the adaptive subclass of a serializable time format (app model, flattened).
package unnamed;

public class AdaptiveFormat extends TimeFormat {
    public final String format;

    public AdaptiveFormat(String format) {
        this.format = format;
    }
}
