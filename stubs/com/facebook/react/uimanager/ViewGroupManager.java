// Stand-in for React Native's manager of views with children (React Native is the host, not
// served).
package com.facebook.react.uimanager;

import android.view.ViewGroup;

public abstract class ViewGroupManager<T extends ViewGroup> extends BaseViewManager<T> {
}
