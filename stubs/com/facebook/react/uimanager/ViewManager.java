// Stand-in for React Native's view manager base (React Native is the host, not served): JavaScript
// asks for a native view by the name its manager gives.
package com.facebook.react.uimanager;

public abstract class ViewManager {
    public abstract String getName();

    /** The delegate that sets the props of this manager's views; null when the manager sets them itself. */
    protected Object getDelegate() {
        return null;
    }
}
