// Stand-in for androidx.window's layout info consumer (flattened name): takes each window layout delivered.
package unnamed;

public interface LayoutInfoConsumer {
    void accept(LayoutInfo info);
}
