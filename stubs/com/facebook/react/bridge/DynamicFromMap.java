// Stand-in for React Native: DynamicFromMap.
package com.facebook.react.bridge;

/**
 * Eight static lookups that ignore their map and key and always return null.
 */
public class DynamicFromMap {
    public static Object a(com.facebook.react.bridge.ReadableMap p0, java.lang.String p1) { return null; }
    public static Object b(com.facebook.react.bridge.ReadableMap p0, java.lang.String p1) { return null; }
    public static Object c(com.facebook.react.bridge.ReadableMap p0, java.lang.String p1) { return null; }
    public static Object d(com.facebook.react.bridge.ReadableMap p0, java.lang.String p1) { return null; }
    public static Object e(com.facebook.react.bridge.ReadableMap p0, java.lang.String p1) { return null; }
    public static Object f(com.facebook.react.bridge.ReadableMap p0, java.lang.String p1) { return null; }
    public static Object g(com.facebook.react.bridge.ReadableMap p0, java.lang.String p1) { return null; }
    public static Object h(com.facebook.react.bridge.ReadableMap p0, java.lang.String p1) { return null; }
}
