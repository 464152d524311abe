// Stand-in for React Native's new-architecture module marker (React Native is the host, not served).
package com.facebook.react.turbomodule.core.interfaces

interface TurboModule
