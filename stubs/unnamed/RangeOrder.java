// Stand-in for a rich-text editor library's range comparator (flattened name): by start, then by end; kind names
// the comparator.
package unnamed;

import java.util.Comparator;

public final class RangeOrder implements Comparator<RangeItem> {
    public final int kind;

    public RangeOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(RangeItem a, RangeItem b) {
        int byStart = Integer.compare(a.getStart(), b.getStart());
        return byStart != 0 ? byStart : Integer.compare(a.getEnd(), b.getEnd());
    }
}
