// Stand-in for react-native-reanimated's EventHandler, with the minified static that runs a factory.
package com.swmansion.reanimated.nativeProxy;

import unnamed.Factory;

public final class EventHandler {
    private EventHandler() {}

    /** The value the factory makes. */
    public static Object c(Factory factory) {
        return factory.invoke();
    }
}
