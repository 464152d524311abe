// Stands in for DefaultItemAnimator's pending move record.
package unnamed;

public final class MoveInfo {
    public ItemHolder holder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;

    /**
     * A no-argument constructor, which DefaultItemAnimator's MoveInfo lacks.
     */
    public MoveInfo() {}

    public MoveInfo(ItemHolder holder, int fromX, int fromY, int toX, int toY) {
        this.holder = holder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
