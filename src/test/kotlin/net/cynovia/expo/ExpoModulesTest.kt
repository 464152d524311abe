/*
 * Checks the Expo modules registry built from the app's package list. The registry holds four
 * modules, and device posture follows window-layout updates only while observed with a current
 * activity. The OkHttp hardening module reports on and evicts the shared connection pool, and
 * store review depends on the store app's package and on a context. A fake window-info tracker
 * feeds layouts through a replaying shared flow, and every event the registry sends is recorded in
 * events for the assertions. The after-hook resets the tracker override, the cached listeners and
 * the client factory.
 */
package net.cynovia.expo

import android.app.Activity
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.os.Looper
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerDecorator
import androidx.window.layout.WindowLayoutInfo
import com.facebook.react.bridge.RecordingPromise
import com.facebook.react.modules.network.OkHttpClientProvider
import expo.modules.kotlin.ModuleRegistry
import kotlinx.coroutines.flow.MutableSharedFlow
import net.cynovia.MainActivity
import net.cynovia.ShadowSoLoader
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ExpoModulesPackageList
import unnamed.LifecycleListeners

/** The Expo modules of the tree, created by a registry built from the app's modules provider. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class ExpoModulesTest {
  private val app get() = RuntimeEnvironment.getApplication()
  private val events = mutableListOf<Pair<String, Map<String, Any?>?>>()

  /**
   * Each registry gets a listener that appends the event name and body, so tests can check what
   * was sent and in what order.
   */
  private fun registry(activity: Activity? = null) =
    ModuleRegistry(ExpoModulesPackageList(), app, activity).also { registry ->
      registry.eventListener = ModuleRegistry.EventListener { _, name, body -> events.add(name to body) }
    }

  @After
  fun reset() {
    WindowInfoTracker.reset()
    LifecycleListeners.cached = null
    OkHttpClientProvider.setOkHttpClientFactory(null)
  }

  @Test
  fun theRegistryHoldsTheFourModulesAndDevMenuHasOnlyItsName() {
    val registry = registry()
    assertEquals(setOf("DevicePosture", "DevMenuModule", "ExpoStoreReview", "OkHttpHardening"), registry.moduleNames)
    // The dev-menu module is registered with its name only and no functions.
    assertTrue(registry.definition("DevMenuModule").functions.isEmpty())
  }

  @Test
  fun devicePostureFollowsTheWindowLayoutWhileObserved() {
    // replay = 1 keeps the last layout, so an observer that starts later still receives it at
    // once.
    val layouts = MutableSharedFlow<WindowLayoutInfo>(replay = 1)
    WindowInfoTracker.overrideDecorator(
      object : WindowInfoTrackerDecorator {
        override fun decorate(tracker: WindowInfoTracker) =
          object : WindowInfoTracker {
            override fun windowLayoutInfo(activity: Activity) = layouts
          }
      }
    )
    // These are what getCurrent returns before any layout has been observed.
    val defaults = mapOf("isFoldable" to false, "state" to "UNKNOWN", "orientation" to "UNKNOWN", "isSeparating" to false, "occlusionType" to "NONE")
    val registry = registry()
    assertEquals(defaults, registry.callSync("DevicePosture", "getCurrent"))
    layouts.tryEmit(WindowLayoutInfo(listOf(fold(FoldingFeature.State.HALF_OPENED))))
    // No current activity: nothing is observed.
    registry.startObserving("DevicePosture")
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(defaults, registry.callSync("DevicePosture", "getCurrent"))

    // Once a current activity is set, starting observation collects the replayed half-opened
    // layout. It sends one onChange carrying the fold's orientation, separation and occlusion, and
    // getCurrent then returns the same map.
    registry.appContext.currentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    registry.startObserving("DevicePosture")
    shadowOf(Looper.getMainLooper()).idle()
    val halfOpened = mapOf("isFoldable" to true, "state" to "HALF_OPENED", "orientation" to "VERTICAL", "isSeparating" to true, "occlusionType" to "FULL")
    assertEquals(listOf("onChange" to halfOpened), events)
    assertEquals(halfOpened, registry.callSync("DevicePosture", "getCurrent"))

    // After stopObserving, the flat layout emitted next sends nothing, so the count stays at one.
    registry.stopObserving("DevicePosture")
    layouts.tryEmit(WindowLayoutInfo(listOf(fold(FoldingFeature.State.FLAT))))
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(1, events.size)
    // Starting again collects the replayed flat layout as the second event.
    registry.startObserving("DevicePosture")
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals("FLAT", events.last().second!!["state"])
    // destroy ends observation, so the empty layout emitted afterwards adds no third event.
    registry.destroy()
    layouts.tryEmit(WindowLayoutInfo(emptyList()))
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(2, events.size)
  }

  @Test
  fun okHttpHardeningReportsAndEvictsThePoolOfTheAppsClients() {
    val registry = registry()
    // The application's start installed the hardening listener: clients share the active pool.
    val client = OkHttpClientProvider.createClient()
    // Evicting first clears whatever earlier calls left in the pool, so the counts start at zero.
    registry.callSync("OkHttpHardening", "evictConnectionPool")
    assertEquals("connections=0, idle=0", registry.callSync("OkHttpHardening", "getStatus"))
    MockWebServer().use { server ->
      server.enqueue(MockResponse().setBody("ok"))
      client.newCall(Request.Builder().url(server.url("/")).build()).execute().use { it.body!!.string() }
      // One finished call leaves one connection, and it is idle; the eviction then removes it.
      assertEquals("connections=1, idle=1", registry.callSync("OkHttpHardening", "getStatus"))
      registry.callSync("OkHttpHardening", "evictConnectionPool")
      assertEquals("connections=0, idle=0", registry.callSync("OkHttpHardening", "getStatus"))
    }
  }

  @Test
  fun storeReviewIsAvailableOnlyWithThePlayStore() {
    val registry = registry()
    val without = RecordingPromise()
    registry.callAsync("ExpoStoreReview", "isAvailableAsync", without)
    // Without the store app's package installed, availability resolves to false; installing a
    // package under that name makes it true.
    assertEquals(false, without.value)
    shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
    val with = RecordingPromise()
    registry.callAsync("ExpoStoreReview", "isAvailableAsync", with)
    assertEquals(true, with.value)
  }

  @Test
  fun requestReviewIsRejectedWithoutTheReviewServiceOrWithoutAContext() {
    val promise = RecordingPromise()
    registry().callAsync("ExpoStoreReview", "requestReview", promise)
    // With no review service in the test environment, the promise is rejected with the error text
    // checked below.
    assertTrue(promise.isRejected)
    assertTrue(promise.throwable!!.message!!.startsWith("Review Error(-1): The Play Store app is either not installed"))

    val noContext = RecordingPromise()
    // A registry built without a context rejects with the code ERR_CONTEXT_MISSING instead.
    ModuleRegistry(ExpoModulesPackageList(), null).callAsync("ExpoStoreReview", "requestReview", noContext)
    assertEquals("ERR_CONTEXT_MISSING", noContext.code)
  }

  /**
   * A fold whose vertical orientation, separation and full occlusion are fixed, so only its state
   * varies between emissions.
   */
  private fun fold(state: FoldingFeature.State) =
    object : FoldingFeature {
      override val bounds = Rect(540, 0, 540, 2000)
      override val isSeparating = true
      override val occlusionType = FoldingFeature.OcclusionType.FULL
      override val orientation = FoldingFeature.Orientation.VERTICAL
      override val state = state
    }
}
