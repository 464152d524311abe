// Stand-in for React Native's native feature-flag bridge (React Native is the host, not served): it
// keeps the overrides provider that the application hands it, as the native side would.
package com.facebook.react.internal.featureflags

object ReactNativeFeatureFlagsCxxInterop {
  @JvmStatic
  var provider: Any? = null
    private set

  @JvmStatic
  fun override(provider: Any) {
    this.provider = provider
  }
}
