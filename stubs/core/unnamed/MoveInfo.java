// Stands in for DefaultItemAnimator's pending move record.
package unnamed;

public final class MoveInfo {
    public ItemHolder holder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
