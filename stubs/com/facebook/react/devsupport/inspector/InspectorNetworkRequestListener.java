// Stand-in for React Native: InspectorNetworkRequestListener.
package com.facebook.react.devsupport.inspector;

/**
 * All four callbacks default to empty bodies.
 */
public interface InspectorNetworkRequestListener {
    default void onCompletion() {}
    default void onData(java.lang.String p0) {}
    default void onError(java.lang.String p0) {}
    default void onHeaders(int status, java.util.Map<java.lang.String, java.lang.String> headers) {}
}
