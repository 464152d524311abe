// Stand-in for Material carousel's orientation helper (flattened): the orientation (0 horizontal, 1 vertical) and the
// layout manager it measures.
package unnamed;

public final class CarouselOrientation {
    public final int orientation;
    public final ItemLayoutManager layoutManager;

    public CarouselOrientation(int orientation, ItemLayoutManager layoutManager) {
        this.orientation = orientation;
        this.layoutManager = layoutManager;
    }
}
