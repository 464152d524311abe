// Stand-in for React Native's base of view managers (React Native is the host, not served): a
// manager makes the native views of one kind.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class BaseViewManager<T extends View> extends ViewManager {
    protected abstract T createViewInstance(ThemedReactContext reactContext);
}
