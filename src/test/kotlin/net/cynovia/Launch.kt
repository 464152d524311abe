/*
 * Starts the application and the main activity under Robolectric and prints what the start set up,
 * without asserting anything. It covers the loaded fonts, the flag mode and override,
 * edge-to-edge, the cached lifecycle listeners and the host's packages, and then dumps the
 * activity's view tree.
 */
package net.cynovia

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.views.view.isEdgeToEdgeFeatureFlagOn
import android.view.View
import android.view.ViewGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.FlagStore
import unnamed.Flags
import unnamed.FontCache
import unnamed.LifecycleListeners

/** Starts the app on Robolectric and prints what started: `mvn test -Dtest=Launch` (see README). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class Launch {
  @Test
  fun start() {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    println("application: ${app.javaClass.name}")
    println("fonts: ${FontCache.instance.typefaces.keys.sorted()}")
    println("release level: ${FlagStore.mode}, flag overrides: ${ReactNativeFeatureFlagsCxxInterop.provider?.javaClass?.simpleName}")
    println("edge-to-edge: $isEdgeToEdgeFeatureFlagOn")
    println("application listeners: ${LifecycleListeners.cached?.map { it.javaClass.simpleName }}")
    println("react host packages: ${app.reactHost.packages.map { it!!.javaClass.simpleName }}")
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Content counts as drawn once Flags.enabled is false, which is the state that the
    // content-appeared marker leads to in the main-activity test.
    println("activity: ${activity.javaClass.name}, content drawn: ${!Flags.enabled}")
    printTree(activity.window.decorView, "")
  }

  /**
   * Prints the hierarchy depth first, with two more spaces of indent for each level.
   */
  private fun printTree(view: View, indent: String) {
    println("$indent${view.javaClass.simpleName}")
    if (view is ViewGroup) {
      for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
  }
}
