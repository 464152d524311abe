// Stand-in for React Native's DefaultComponentsRegistry (React Native, not served): remembers the factories it registered.
package com.facebook.react.defaults;

import com.facebook.react.fabric.ComponentFactory;
import java.util.ArrayList;
import java.util.List;

public final class DefaultComponentsRegistry {
    public static final List<ComponentFactory> registered = new ArrayList<>();

    public static synchronized void register(ComponentFactory componentFactory) {
        registered.add(componentFactory);
    }
}
