// Stand-in for React Native's native module interface (React Native is the host, not served): a
// module is found by the name it gives, and is invalidated when its host tears it down.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();

    default void invalidate() {
    }
}
