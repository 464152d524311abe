// Stand-in for R8's API outline of MenuItem.setContentDescription (flattened name): sets the item's content description.
package unnamed;

import android.view.MenuItem;

public final class MenuItemAccessibility {
    private MenuItemAccessibility() {
    }

    public static void setDescription(MenuItem item, CharSequence description) {
        item.setContentDescription(description);
    }
}
