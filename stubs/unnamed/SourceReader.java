// Stand-in for a reader over a source (library internals, flattened).
package unnamed;

public class SourceReader {
    public final Object source;

    public SourceReader(Object source) {
        this.source = source;
    }
}
