// Stand-in for a lookup of a view's anchor manager (RN library internals, not served): the manager kept in the view's tag.
package unnamed;

import android.view.View;

public final class ViewHosts {
    public static AnchorViewManager findManager(View view) {
        Object tag = view.getTag();
        return tag instanceof AnchorViewManager ? (AnchorViewManager) tag : null;
    }
}
