// Stand-in for AppCompat internals (flattened): MenuItemHoverListener, hover enter (j) and exit (d) on a menu's item.
package unnamed;

import android.view.MenuItem;

public interface m43 {
    void d(oy5 menu, MenuItem item);

    void j(oy5 menu, ry5 item);
}
