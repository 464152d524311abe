/*
 * Builds the Expo module registry from the generated package list on a bare Robolectric
 * Application, then checks the "OkHttpHardening" status and eviction calls when nothing has set up
 * a pool.
 */
package net.cynovia.expo

import android.app.Application
import expo.modules.kotlin.ModuleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ExpoModulesPackageList

/** Before any hardened client is built there is no pool to report on or evict. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OkHttpHardeningWithoutPoolTest {
  @Test
  fun withoutAnActivePoolTheStatusSaysSoAndEvictionDoesNothing() {
    val registry = ModuleRegistry(ExpoModulesPackageList(), RuntimeEnvironment.getApplication())
    // Evicting first shows the call returns without error and leaves the status unchanged
    // afterwards.
    registry.callSync("OkHttpHardening", "evictConnectionPool")
    assertEquals("no active connection pool", registry.callSync("OkHttpHardening", "getStatus"))
  }
}
