// Stand-in for React Native's manager of views without children (React Native is the host, not
// served).
package com.facebook.react.uimanager;

import android.view.View;

public abstract class SimpleViewManager<T extends View> extends BaseViewManager<T> {
}
