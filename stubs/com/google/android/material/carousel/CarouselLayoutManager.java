// Stands in for Material's CarouselLayoutManager, with the minified orientation helper and horizontal test that the
// keyline debug decoration reads.
package com.google.android.material.carousel;

import unnamed.CarouselOrientation;
import unnamed.ItemLayoutManager;

public class CarouselLayoutManager extends ItemLayoutManager {
    /** The orientation helper: 0 horizontal, 1 vertical. */
    public CarouselOrientation q;

    public CarouselLayoutManager(int orientation) {
        this.q = new CarouselOrientation(orientation, this);
    }

    /** Whether the carousel scrolls horizontally. */
    public boolean C0() {
        return q.orientation == 0;
    }
}
