// Stand-in for React Native's window utilities (React Native is the host, not served): the
// edge-to-edge flag that the application turns on at start.
package com.facebook.react.views.view

var isEdgeToEdgeFeatureFlagOn: Boolean = false
  private set

fun setEdgeToEdgeFeatureFlagOn() {
  isEdgeToEdgeFeatureFlagOn = true
}
