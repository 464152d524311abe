/*
 * Keeps one ContextScopedState per ReactContext in the shared ContextScopedState.instances
 * WeakHashMap and creates it on first request. Because the map holds its keys weakly, an entry can
 * disappear once its context is no longer strongly reachable. A null context fails on getClass
 * before the map is read.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;

import java.util.WeakHashMap;

public abstract class ReactContextHelper {
    public static ContextScopedState getOrCreate(ReactContext reactContext) {
        reactContext.getClass();
        Object nativeModuleRegistryCallbackNotSupported;
        final WeakHashMap<Object, Object> registeredViewLifecycleCallbacks = ContextScopedState.instances;

        nativeModuleRegistryCallbackNotSupported = registeredViewLifecycleCallbacks.get(reactContext);
        if (nativeModuleRegistryCallbackNotSupported == null) {
            nativeModuleRegistryCallbackNotSupported = new ContextScopedState(reactContext);
            registeredViewLifecycleCallbacks.put(reactContext, nativeModuleRegistryCallbackNotSupported);
        }
        return (ContextScopedState) nativeModuleRegistryCallbackNotSupported;
    }
}
