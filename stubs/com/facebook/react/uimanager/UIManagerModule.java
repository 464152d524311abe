// Stand-in for React Native's UIManagerModule (React Native is the host, not served): custom direct
// event names
package com.facebook.react.uimanager;

public class UIManagerModule {
  /** The registration name of a custom direct event: "on" + the name without a leading "top". */
  public String resolveCustomDirectEventName(String eventName) {
    if (eventName == null) return null;
    return eventName.startsWith("top") ? "on" + eventName.substring(3) : eventName;
  }
}
