// Stand-in for a rich-text editor library's styled range (flattened name): a span [start, end) of the text.
package unnamed;

public class RangeItem {
    private int start;
    private int end;

    public RangeItem(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
