// Stand-in for a rich-text editor library's shared range helper (flattened name), held by kind.
package unnamed;

public final class RangeSorter {
    public final int kind;

    public RangeSorter(int kind) {
        this.kind = kind;
    }
}
