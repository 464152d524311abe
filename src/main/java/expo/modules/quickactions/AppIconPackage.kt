/*
 * Supplies one IconChangeTask as this package's whole list of activity lifecycle listeners.
 */
package expo.modules.quickactions

import android.content.Context
import unnamed.ExpoPackage
import unnamed.IconChangeTask

class AppIconPackage : ExpoPackage {
  override fun createReactActivityLifecycleListeners(context: Context): List<IconChangeTask> {
    return listOf(IconChangeTask())
  }
}
