/*
 * Applies a set of edge insets as padding on one React Native view. runGuarded looks up
 * UIManagerModule through the view's react context and passes the view id and the insets in top,
 * left, bottom, right order. Nothing happens when the module is not available.
 */
package unnamed;

import com.facebook.react.bridge.GuardedRunnable;
import com.facebook.react.uimanager.UIManagerModule;

public final class InsetsUpdateRunnable extends GuardedRunnable {
    public final InsetsView view;
    public final EdgeInsets insets;

    public InsetsUpdateRunnable(InsetsView insetsView, EdgeInsets edgeInsets, ViewContext reactContext) {
        super(reactContext);
        this.view = insetsView;
        this.insets = edgeInsets;
    }

    @Override // com.facebook.react.bridge.GuardedRunnable
    public final void runGuarded() {
        InsetsView view = this.view;
        UIManagerModule uIManagerModule = view.getReactContext().context.getNativeModule(UIManagerModule.class);
        if (uIManagerModule != null) {
            int id = view.getId();
            EdgeInsets insets = this.insets;
            uIManagerModule.updateInsetsPadding(id, insets.top, insets.left, insets.bottom, insets.right);
        }
    }
}
