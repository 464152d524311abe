// Stand-in for a reader over a source (library internals, flattened).
package unnamed;

public class SourceReader {
    public final Object source;
    public final int kind;

    public SourceReader(Object source) {
        this(source, 0);
    }

    public SourceReader(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
