/*
 * Supplies a single HardeningLifecycleListener as the package's application lifecycle listener;
 * the given context is not passed to it.
 */
package expo.modules.okhttphardening

import android.content.Context
import unnamed.ApplicationLifecycleListener
import unnamed.ExpoPackage
import unnamed.HardeningLifecycleListener

class OkHttpHardeningPackage : ExpoPackage {
  override fun createApplicationLifecycleListeners(
    context: Context
  ): List<ApplicationLifecycleListener> {
    return listOf(HardeningLifecycleListener())
  }
}
