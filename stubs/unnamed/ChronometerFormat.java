// Stand-in for the chronometer subclass of a serializable time format (app model, flattened).
package unnamed;

public class ChronometerFormat extends TimeFormat {
    public final String format;

    public ChronometerFormat(String format) {
        this.format = format;
    }
}
