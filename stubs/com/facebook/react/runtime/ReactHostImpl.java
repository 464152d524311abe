// Stand-in for React Native's ReactHostImpl (React Native, not served): context, delegate, component factory and lifecycle listeners.
package com.facebook.react.runtime;

import android.content.Context;
import com.facebook.react.fabric.ComponentFactory;
import java.util.concurrent.CopyOnWriteArrayList;
import unnamed.HostDelegate;

public class ReactHostImpl {
    public final Context context;
    public final HostDelegate delegate;
    public final ComponentFactory componentFactory;
    /** The host's lifecycle listeners. */
    public final CopyOnWriteArrayList<Object> q = new CopyOnWriteArrayList<>();

    /** The current React context, once the host has made one. */
    public com.facebook.react.bridge.ReactContext currentReactContext;

    public ReactHostImpl(Context context, HostDelegate delegate, ComponentFactory componentFactory) {
        this.context = context;
        this.delegate = delegate;
        this.componentFactory = componentFactory;
    }

    /** The current React context (R8 name); null before the host has made one. */
    public com.facebook.react.bridge.ReactContext g() {
        return currentReactContext;
    }
}
