/*
 * Callback for a MenuModel that reports mode changes and item selection, where selection returns a
 * boolean.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuPresenterCallback {
    void onMenuModeChange(MenuModel menu);
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}
