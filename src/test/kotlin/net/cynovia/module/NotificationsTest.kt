/*
 * Drives the Quavatec module through the React host of MainApplication, with ShadowSoLoader
 * installed for com.facebook.soloader, and checks image preloading, ongoing notifications, payload
 * validation and the settings shortcuts. Each test takes the module, makes a promise-taking call
 * through call, and reads the outcome from a RecordingPromise. result turns a resolved map into a
 * HashMap for assertions. Posted notifications are read back from Robolectric's
 * NotificationManager shadow, so counts reflect what the module posted or cancelled.
 */
package net.cynovia.module

import android.app.Notification
import android.app.NotificationManager
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.RecordingPromise
import java.time.Duration
import java.util.concurrent.TimeUnit
import net.cynovia.MainApplication
import net.cynovia.ShadowSoLoader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import quavatec.QuavatecModule

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class NotificationsTest {
  /**
   * Read on every access, so each use sees the application Robolectric created for the current
   * test.
   */
  private val app get() = RuntimeEnvironment.getApplication() as MainApplication
  /**
   * A getter rather than a stored list: every read asks the shadow again, so sizes checked after
   * each call show the current posted set.
   */
  private val posted get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

  /** The module as JavaScript reaches it: through the React host's packages. */
  private fun module(): QuavatecModule = app.reactHost.getModule("NativeQuavatecAndroid") as QuavatecModule

  /**
   * Runs one module call and waits up to 20 seconds for the promise. It requires exactly one
   * settle, so a method that resolves and rejects, or settles twice, fails here.
   */
  private fun call(body: (Promise) -> Unit): RecordingPromise {
    val promise = RecordingPromise()
    body(promise)
    assertTrue("promise settled", promise.await(20, TimeUnit.SECONDS))
    assertEquals(1, promise.settleCalls)
    return promise
  }

  /**
   * Requires resolution, then flattens the resolved ReadableMap. Nested maps and arrays come back
   * converted, which is why later casts to Map and List work.
   */
  private fun result(promise: RecordingPromise): Map<String, Any?> {
    assertTrue("resolved: $promise", promise.isResolved)
    return (promise.value as ReadableMap).toHashMap()
  }

  /**
   * Builds a ReadableMap from pairs. Only String, Boolean, Int and ReadableMap values are written,
   * so any other value, including null, leaves its key out.
   */
  private fun map(vararg entries: Pair<String, Any?>): ReadableMap {
    val map = Arguments.createMap()
    for ((key, value) in entries) {
      when (value) {
        is String -> map.putString(key, value)
        is Boolean -> map.putBoolean(key, value)
        is Int -> map.putInt(key, value)
        is ReadableMap -> map.putMap(key, value)
      }
    }
    return map
  }

  @Test
  fun preloadsImagesFromServerAndInlineSvgThenClearsOne() {
    val server = MockWebServer()
    // Serves an SVG for /logo.svg and PNG-typed bytes for any other path, so one server covers
    // both remote kinds.
    server.dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest): MockResponse =
        if (request.path == "/logo.svg") {
          MockResponse().setHeader("Content-Type", "image/svg+xml").setBody("<svg viewBox=\"0 0 4 4\"></svg>")
        } else {
          MockResponse().setHeader("Content-Type", "image/png").setBody("png-bytes")
        }
    }
    server.start()
    try {
      val module = module()
      val entries = Arguments.createArray()
      // Three sources: a remote SVG with a requested width of 24, a remote PNG, and inline SVG
      // text under "svg" instead of "url".
      entries.pushMap(map("key" to "logo", "url" to server.url("/logo.svg").toString(), "width" to 24))
      entries.pushMap(map("key" to "photo", "url" to server.url("/photo.png").toString()))
      entries.pushMap(map("key" to "badge", "svg" to "<svg><circle r=\"1\"/></svg>"))
      val preload = call { module.preloadImages(entries, it) }
      assertTrue("resolved: $preload", preload.isResolved)
      val outcomes = preload.value as ReadableArray
      // Each outcome is a map with "ok", and all three must be true, in entry order.
      assertEquals(listOf(true, true, true), (0 until outcomes.size()).map { outcomes.getMap(it)!!.toHashMap()["ok"] })

      val storage = module.imageManager.storage
      // The stored SVG gains width="24" though the served one had only a viewBox, so the width is
      // applied when storing. The PNG is kept byte for byte.
      assertTrue(String(storage.read("logo")!!).contains("width=\"24\""))
      assertArrayEquals("png-bytes".toByteArray(), storage.read("photo"))
      assertTrue(String(storage.read("badge")!!).contains("<circle"))

      // Clearing takes maps with a "key". Only "photo" goes, and "logo" remains.
      val keys = Arguments.createArray()
      keys.pushMap(map("key" to "photo"))
      assertTrue(call { module.clearPreloadedImages(keys, it) }.isResolved)
      assertNull(storage.read("photo"))
      assertTrue(storage.read("logo") != null)
    } finally {
      server.shutdown()
    }
  }

  @Test
  fun startsUpdatesUpsertsStopsAndEndsOngoingNotifications() {
    val module = module()
    // Checking promotion answers ineligible here and posts nothing.
    val check = result(call { module.checkAndroidOngoingNotificationPromotion("g1", map("title" to "Trip", "promotable" to true), it) })
    assertEquals(false, check["eligible"])
    assertEquals(0, posted.size)
    // Presentation options travel as a nested map and show up as the notification's category and
    // VISIBILITY_SECRET.
    val presentation = map("category" to "transport", "visibility" to "secret")
    val options = map("title" to "Trip", "text" to "On the way", "promotable" to true, "presentation" to presentation)
    val started = result(call { module.startAndroidOngoingNotification("trip", options, it) })
    assertEquals(true, started["ok"])
    assertEquals("started", started["action"])
    assertEquals(1, posted.size)
    val notification = posted[0]
    // The posted notification carries FLAG_ONGOING_EVENT and the promoted-ongoing request, even
    // though the promotion report below lists "unsupported_sdk" as its first reason.
    assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
    assertEquals("Trip", notification.extras.getString(Notification.EXTRA_TITLE))
    assertTrue(NotificationCompat.isRequestPromotedOngoing(notification))
    assertEquals("transport", notification.category)
    assertEquals(Notification.VISIBILITY_SECRET, notification.visibility)
    assertEquals(listOf("unsupported_sdk"), ((started["promotion"] as Map<*, *>)["reasons"] as List<*>).take(1))
    // Starting an id that is already active resolves with reason "already_exists" rather than
    // rejecting, and null options are accepted for this call.
    assertEquals("already_exists", result(call { module.startAndroidOngoingNotification("trip", null, it) })["reason"])
    assertTrue(module.isAndroidOngoingNotificationActive("trip"))

    // A version 1 metrics payload as JSON text with one number metric. Its label, value and unit
    // become the text "Speed 42 km/h", reported with styleFallback "standard".
    val metrics = """{"version":1,"title":"Trip","metrics":[{"label":"Speed","value":{"type":"number","value":42,"unit":"km/h"}}]}"""
    val updated = result(call { module.updateAndroidOngoingNotification("trip", metrics, null, it) })
    assertEquals("updated", updated["action"])
    assertEquals("standard", updated["styleFallback"])
    assertEquals("Speed 42 km/h", posted.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    // Updating an unknown id resolves with reason "not_found" instead of rejecting.
    assertEquals("not_found", result(call { module.updateAndroidOngoingNotification("none", metrics, null, it) })["reason"])

    // Upsert updates an active id and starts an unknown one, so "parcel" becomes the second posted
    // notification.
    assertEquals("updated", result(call { module.upsertAndroidOngoingNotification("trip", map("text" to "Almost"), it) })["action"])
    assertEquals("started", result(call { module.upsertAndroidOngoingNotification("parcel", map("title" to "Parcel"), it) })["action"])
    assertEquals(2, posted.size)
    assertEquals(true, module.getAndroidOngoingNotificationStatus("parcel").toHashMap()["active"])

    // Stopping removes only "trip". Ending all then ends the one left, "parcel", and reports a
    // count of 1.
    assertEquals("stopped", result(call { module.stopAndroidOngoingNotification("trip", it) })["action"])
    assertFalse(module.isAndroidOngoingNotificationActive("trip"))
    assertEquals(1, posted.size)
    assertEquals(1, result(call { module.endAllAndroidOngoingNotifications(it) })["ended"])
    assertEquals(0, posted.size)

    // A notification the user removed is not posted again.
    call { module.startAndroidOngoingNotification("walk", map("title" to "Walk"), it) }
    // Cancels every notification through the system manager, as a user dismissal would, then moves
    // Robolectric's clock two seconds on. The update must then report "dismissed" and post
    // nothing.
    app.getSystemService(NotificationManager::class.java)!!.cancelAll()
    ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
    assertEquals("dismissed", result(call { module.updateAndroidOngoingNotification("walk", metrics, null, it) })["reason"])
    assertEquals(0, posted.size)
  }

  @Test
  fun payloadThatFailsValidationRejects() {
    val module = module()
    // An empty metrics list fails validation: start rejects with the payload code and a message
    // naming the 1 to 3 range, and nothing is posted.
    val empty = """{"version":1,"metrics":[]}"""
    val rejected = call { module.startAndroidOngoingNotification("trip", map("payload" to empty), it) }
    assertEquals("QUAVATEC_NOTIFICATION_INVALID_PAYLOAD", rejected.code)
    assertEquals("Ongoing notification prop \"metrics\" must contain between 1 and 3 metrics.", rejected.message)
    assertEquals(0, posted.size)
    val style = """{"version":1,"semanticStyle":"Info","metrics":[{"label":"Speed"}]}"""
    // The update rejects rather than resolving with "not_found", so payload validation runs before
    // the id is looked up.
    assertEquals("QUAVATEC_NOTIFICATION_INVALID_PAYLOAD", call { module.updateAndroidOngoingNotification("trip", style, null, it) }.code)
    // A progress current of 120 above a max of 100 is out of range, and the message gives the
    // bounds as 0 to max.
    val over = """{"version":1,"metrics":[{"label":"Km","value":{"type":"progress","current":120,"max":100}}]}"""
    val outOfRange = call { module.updateAndroidOngoingNotification("trip", over, null, it) }
    assertEquals("QUAVATEC_NOTIFICATION_INVALID_PAYLOAD", outOfRange.code)
    assertEquals("metrics[0].current must be between 0 and metrics[0].max.", outOfRange.message)
  }

  @Test
  fun settingsMethodsStartTheAppsNotificationSettings() {
    val module = module()
    // Both settings methods resolve and open the same app notification settings screen for this
    // package. nextStartedActivity consumes each intent, so the second pass sees its own.
    for (open in listOf<(Promise) -> Unit>(module::openAndroidNotificationSettings, module::openAndroidPromotedNotificationSettings)) {
      assertTrue(call(open).isResolved)
      val intent = shadowOf(app).nextStartedActivity
      assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
      assertEquals(app.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
    // In this test environment the module reports that it cannot post promoted notifications,
    // while ongoing notifications are supported.
    assertFalse(module.canPostPromotedAndroidNotifications())
    assertEquals(true, module.getAndroidOngoingNotificationCapabilities().toHashMap()["ongoingNotifications"])
  }
}
