// Stand-in for AppCompat's menu wrapper (flattened): its menu callback.
package unnamed;

public class MenuHolder {
    public MenuCallback callback;

    /** The callback a menu item selection goes to. */
    public interface MenuCallback {
        boolean onMenuItemSelected(int featureId, android.view.MenuItem item);
    }
}
