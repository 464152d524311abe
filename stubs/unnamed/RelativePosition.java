// Stand-in for a position relative to another (flattened internals).
package unnamed;

public class RelativePosition extends Position {
    public final float offset;
    public final Position base;

    public RelativePosition(float offset, Position base) {
        this.offset = offset;
        this.base = base;
    }
}
