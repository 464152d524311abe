// Stand-in for a flow over cursor rows (room/coroutines internals, flattened): its row collector.
package unnamed;

public class CursorFlow {
    public final int kind;
    public final Object collector;

    public CursorFlow(int kind, Object collector) {
        this.kind = kind;
        this.collector = collector;
    }
}
