// Stand-in for React Native's exception for a native failure caused by the JavaScript side (React Native is the host, not served).
package com.facebook.react.bridge;

public class JSApplicationCausedNativeException extends RuntimeException {
    public JSApplicationCausedNativeException(String message) {
        super(message);
    }

    public JSApplicationCausedNativeException(String message, Throwable cause) {
        super(message, cause);
    }
}
