// Stand-in for React Native's view context (React Native is the host, not served): the context a
// view manager builds its views with, themed by [base] and tied to the application's React context.
package com.facebook.react.uimanager

import android.app.Activity
import android.content.Context
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext

class ThemedReactContext(val reactApplicationContext: ReactApplicationContext, base: Context) : ReactContext(base) {
  override val currentActivity: Activity?
    get() = reactApplicationContext.currentActivity
}
