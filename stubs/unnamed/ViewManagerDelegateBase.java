// Stand-in for React Native's BaseViewManagerDelegate (React Native is the host, not served): the delegate that sets a
// view manager's props.
package unnamed;

import com.facebook.react.uimanager.BaseViewManager;

public class ViewManagerDelegateBase {
    public final BaseViewManager viewManager;

    public ViewManagerDelegateBase(BaseViewManager viewManager) {
        this.viewManager = viewManager;
    }
}
