// Stand-in for R8's API outline of MenuItem.setTooltipText (flattened name): sets the item's tooltip text.
package unnamed;

import android.view.MenuItem;

public final class MenuItemTooltip {
    private MenuItemTooltip() {
    }

    public static void setTooltip(MenuItem item, CharSequence tooltip) {
        item.setTooltipText(tooltip);
    }
}
