/*
 * Supplies a single ActionsLifecycleListener, built with argument 1, as this package's only
 * activity lifecycle listener.
 */
package expo.modules.quickactions

import android.content.Context
import unnamed.ActionsLifecycleListener
import unnamed.ExpoPackage

class QuickActionsPackage : ExpoPackage {
  override fun createReactActivityLifecycleListeners(context: Context): List<ActionsLifecycleListener> {
    return listOf(ActionsLifecycleListener(1))
  }
}
