/*
 * A ViewGroup bound to a ViewContext that also carries a ViewStateWrapper set from outside. When
 * it is attached to a window, it installs a listener for window insets and requests an inset pass
 * so that listener receives the current insets.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class ReactViewGroup extends ViewGroup {

    public final ViewContext reactContext;

    public ViewStateWrapper stateWrapper;

    public ReactViewGroup(ViewContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    public final ViewContext getReactContext() {
        return this.reactContext;
    }

    public final ViewStateWrapper getStateWrapper$ReactAndroid() {
        return this.stateWrapper;
    }

    @Override
    public final boolean shouldDelayChildPressedState() {
        // Returning false means children show their pressed state at once, without the
        // scroll-container delay.
        return false;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        WindowInsetsListener insetsListener = new WindowInsetsListener(5, this);
        WeakHashMap tags = ViewTagRegistry.tags;
        // The listener is installed before the request below, so the insets that request
        // dispatches reach it.
        ViewCompatTags.setOnApplyWindowInsetsListener(this, insetsListener);
        requestApplyInsets();
    }

    public final void setStateWrapper$ReactAndroid(ViewStateWrapper stateWrapper) {
        this.stateWrapper = stateWrapper;
    }
}
