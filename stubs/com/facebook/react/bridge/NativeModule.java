// Stand-in for React Native's native module interface (React Native is the host, not served): a
// module is found by the name it gives.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
