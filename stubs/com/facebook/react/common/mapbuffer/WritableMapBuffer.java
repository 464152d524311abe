// Stand-in for React Native's WritableMapBuffer: only passed as a value, no member is called.
package com.facebook.react.common.mapbuffer;

public class WritableMapBuffer {
}
