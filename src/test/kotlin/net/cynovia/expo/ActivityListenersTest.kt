/*
 * Exercises two lifecycle listeners through the main activity. Quick-action intents carry a
 * persistable bundle that becomes an action with id, title, subtitle and params, both on create
 * and on a new intent. App-icon changes enable the chosen activity alias and disable the previous
 * one, but only once the app is in the background. The after-hook clears the static action, the
 * icon config and the cached listeners, so each test starts fresh.
 */
package net.cynovia.expo

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.os.PersistableBundle
import java.time.Duration
import net.cynovia.MainActivity
import net.cynovia.ShadowSoLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ActionsLifecycleListener
import unnamed.AppIconConfig
import unnamed.LifecycleListeners

/** The quick-actions and app-icon listeners, reached through the main activity's create and new intents. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class ActivityListenersTest {
  private val app get() = RuntimeEnvironment.getApplication()

  @After
  fun reset() {
    LifecycleListeners.cached = null
    ActionsLifecycleListener.action = null
    AppIconConfig.iconName = ""
    AppIconConfig.aliasNames.clear()
    AppIconConfig.packageManager = null
  }

  @Test
  fun quickActionIntentsReachTheListenerOnCreateAndOnNewIntent() {
    val fields =
      PersistableBundle().apply {
        putString("id", "today")
        putString("title", "Today")
        putPersistableBundle("params", PersistableBundle().apply { putInt("day", 3) })
      }
    // The quick-action intent is given at build time, so the listener sees it during the
    // activity's create.
    val controller = Robolectric.buildActivity(MainActivity::class.java, quickAction(fields)).setup()
    val action = ActionsLifecycleListener.action!!
    assertEquals("today", action.id)
    assertEquals("Today", action.title)
    // A missing subtitle comes out null, while a missing title becomes an empty string, as the
    // later "week" action shows.
    assertNull(action.subtitle)
    assertEquals(mapOf("day" to 3), action.params)

    // A new intent without the quick-action action leaves the last action in place; only a
    // matching intent replaces it.
    controller.newIntent(Intent(Intent.ACTION_VIEW))
    assertEquals("today", ActionsLifecycleListener.action!!.id)
    controller.newIntent(quickAction(PersistableBundle().apply { putString("id", "week") }))
    assertEquals("week", ActionsLifecycleListener.action!!.id)
    assertEquals("", ActionsLifecycleListener.action!!.title)
  }

  @Test
  fun iconChangeInTheBackgroundEnablesTheChosenAliasAndDisablesThePreviousOne() {
    val pm = app.packageManager
    val (first, second) = listOf("net.cynovia.MainActivityFirst", "net.cynovia.MainActivitySecond")
    for (alias in listOf(first, second)) {
      // Both aliases are registered as activities that target MainActivity, so the package manager
      // can report and change their enabled state.
      shadowOf(pm).addOrUpdateActivity(
        ActivityInfo().apply {
          name = alias
          packageName = app.packageName
          targetActivity = MainActivity::class.java.name
        }
      )
    }
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

    // Still in the foreground: the change waits.
    AppIconConfig.iconName = second
    // Stopping while the process still counts as foreground leaves the chosen alias at its default
    // state.
    controller.pause().stop()
    idle()
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(component(second)))

    // Marking the process importance as cached makes the app read as backgrounded, so the next
    // stop applies the pending change.
    backgrounded()
    controller.restart().resume().pause().stop()
    idle()
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(component(second)))
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(component(first)))

    // Switching back to the first name swaps the states again, so each change disables the alias
    // that was enabled before it.
    AppIconConfig.iconName = first
    controller.restart().resume().pause().stop()
    idle()
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(component(first)))
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(component(second)))
  }

  private fun quickAction(fields: PersistableBundle) =
    Intent(ActionsLifecycleListener.ACTION)
      .setClass(app, MainActivity::class.java)
      .putExtra(ActionsLifecycleListener.EXTRA_ACTION, fields)

  private fun component(alias: String) = ComponentName(app.packageName, alias)

  private fun backgrounded() {
    val process = ActivityManager.RunningAppProcessInfo().apply {
      processName = app.packageName
      importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
    }
    shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
  }

  /**
   * Idling for a second runs whatever the listener posts to the main looper after a stop.
   */
  private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
