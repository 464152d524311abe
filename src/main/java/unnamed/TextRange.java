/*
 * Holds an immutable labelled span given by start and end values, plus an int flags value.
 */
package unnamed;

public final class TextRange {
    public final String label;
    public final int start;
    public final int end;
    public final int flags;

    /**
     * Without a flags argument, flags is set to -1.
     */
    public TextRange(String label, int start, int end) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.flags = -1;
    }

    public TextRange(String label, int start, int end, int flags) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

}
