// Stand-in for React Native's device event module (React Native is the host, not served): native code
// emits app-wide events to JavaScript through its emitter module.
package com.facebook.react.modules.core

object DeviceEventManagerModule {
  interface RCTDeviceEventEmitter {
    fun emit(eventName: String, data: Any?)
  }
}
