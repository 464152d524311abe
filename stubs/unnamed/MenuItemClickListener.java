// Stand-in for AppCompat's menu item click listener (flattened).
package unnamed;

public interface MenuItemClickListener {
    boolean onMenuItemClick(android.view.MenuItem item);
}
