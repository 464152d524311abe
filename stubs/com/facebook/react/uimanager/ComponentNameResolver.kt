// Stand-in for React Native's component name source (React Native is the host, not served): it names
// the native components the host can show.
package com.facebook.react.uimanager

interface ComponentNameResolver {
  fun getComponentNames(): Array<String>
}
