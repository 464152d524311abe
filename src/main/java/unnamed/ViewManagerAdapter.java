/*
 * Wraps a BaseViewManager by passing it to the ViewManagerDelegateBase constructor and adds
 * nothing of its own.
 */
package unnamed;

import com.facebook.react.uimanager.BaseViewManager;

public final class ViewManagerAdapter
        extends ViewManagerDelegateBase {
    public ViewManagerAdapter(
            BaseViewManager viewManager) {
        super(viewManager);
    }
}
