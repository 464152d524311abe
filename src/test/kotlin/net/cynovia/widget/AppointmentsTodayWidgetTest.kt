/*
 * Robolectric tests that take the appointments_today widget from a stored JSON payload to drawn
 * views. The payload is drawn by composing the Glance widget, by running the receiver's update on
 * a bound placement, by tapping refresh, by the update worker fetching from a mock server, and by
 * direct updates with empty or invalid payloads. The tests share state through WidgetCache, which
 * keeps payloads under the widget name, and through the shadow AppWidgetManager, whose placement
 * 41 is read back as a flat list of texts.
 */
package net.cynovia.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.compose
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.facebook.react.bridge.ReactApplicationContext
import kotlinx.coroutines.runBlocking
import net.cynovia.ShadowSoLoader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import quavatec.widget.QuavatecWidgetUpdateWorker
import unnamed.AllowedHosts
import unnamed.AppServices
import unnamed.QuavatecWidgetWorkLambda
import unnamed.ServerSettingsManager
import unnamed.WidgetCache
import unnamed.WidgetPayloadParser
import unnamed.WidgetUpdater
import unnamed.update

/**
 * Robolectric instruments com.facebook.soloader so that ShadowSoLoader can replace its classes in
 * every test here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class AppointmentsTodayWidgetTest {
  private val app get() = RuntimeEnvironment.getApplication()
  /**
   * The key that payloads are stored and read under, and the widget_id input that the worker is
   * given.
   */
  private val name = "appointments_today"

  /** A column with a title, two appointments and a refresh button (type codes: unnamed.NodeType). */
  private val payload = """{"variants": [{"key": "medium", "width": 250, "height": 110, "node":
    {"t": 1, "p": {"pad": 8, "bg": "#FFFFFF"}, "c": [
      {"t": 4, "p": {"txt": "Today", "fs": 16, "fw": "bold"}},
      {"t": 4, "c": "09:00 Dental check"},
      {"t": 4, "c": "14:30 Team call"},
      {"t": 3, "p": {"actions": "refresh"}, "c": {"t": 4, "c": "Refresh"}}]}}]}"""

  /** The widget services keep the application they were first asked with; each test has its own. */
  @Before
  fun forgetServices() {
    AppServices.widgetRepository = null
    AppServices.storageHelper = null
    AppServices.preferenceStore = null
  }

  /** A placement of the widget on the home screen, with no views yet. */
  private fun place(): Int {
    // A fixed id is enough because each test places at most one widget.
    val id = 41
    // The provider is the appointments receiver, so the manager lists id 41 among that receiver's
    // placements.
    val info = AppWidgetProviderInfo().apply { provider = ComponentName(app, QuavatecWidget_appointments_todayReceiver::class.java) }
    shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(id, info)
    return id
  }

  /**
   * Collects texts depth-first in child order, so a column reads top to bottom, for example
   * "Today" before "09:00 Dental check"; views that are neither text nor group give nothing.
   */
  private fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  /**
   * Stops at the first view with a click listener and does not search its children, so a clickable
   * button yields one view whose label texts() then reads.
   */
  private fun clickableViews(view: View?): List<View> = when {
    view == null -> emptyList()
    view.hasOnClickListeners() -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { clickableViews(view.getChildAt(it)) }
    else -> emptyList()
  }

  /**
   * Null until something has been drawn on the placement; the empty-payload test relies on this.
   */
  private fun shown(id: Int): View? = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id)

  @OptIn(ExperimentalGlanceApi::class)
  @Test
  fun receiversGlanceWidgetDrawsTheStoredAppointmentsWithTheRefreshAction() {
    WidgetCache(app).store(name, payload, null)
    // The size matches the medium variant's 250 by 110.
    val views = runBlocking { QuavatecWidget_appointments_todayReceiver().glanceAppWidget.compose(app, size = DpSize(250.dp, 110.dp)) }
    // Inflates the RemoteViews into real views under a parent, so their texts and click listeners
    // can be inspected.
    val view = views.apply(app, FrameLayout(app))
    assertEquals(listOf("Today", "09:00 Dental check", "14:30 Team call", "Refresh"), texts(view))
    // Only the type 3 node with the refresh action is clickable; its single child gives the label.
    assertEquals(listOf("Refresh"), clickableViews(view).flatMap(::texts))
  }

  @OptIn(ExperimentalGlanceApi::class)
  @Test
  fun anImageWhoseSourceDoesNotLoadDrawsItsFallback() {
    // The root is an array of two images: one names a missing resource and one is a data URI with
    // invalid base64, so each should draw its fallback text instead.
    WidgetCache(app).store(name, """{"variants": [{"key": "medium", "width": 250, "height": 110, "node":
      [{"t": 5, "p": {"source": "no_such_image", "fallback": "Clinic logo"}, "c": "Logo"},
       {"t": 5, "p": {"source": "data:image/png;base64,not*base64", "fallback": "Banner"}}]}]}""", null)
    val views = runBlocking { QuavatecWidget_appointments_todayReceiver().glanceAppWidget.compose(app, size = DpSize(250.dp, 110.dp)) }
    // The first image's child text "Logo" does not appear; only the two fallbacks do.
    assertEquals(listOf("Clinic logo", "Banner"), texts(views.apply(app, FrameLayout(app))))
  }

  @Test
  fun receiversUpdateDrawsThePlacementAndTappingRefreshRedrawsIt() {
    val id = place()
    val cache = WidgetCache(app)
    cache.store(name, payload, null)
    // The receiver's update hook (WidgetReceiver.onUpdate) draws the stored payload on its placements.
    runBlocking { QuavatecWidgetWorkLambda(app, QuavatecWidget_appointments_todayReceiver(), 5).run() }
    assertTrue(texts(shown(id)).containsAll(listOf("09:00 Dental check", "14:30 Team call")))
    // The cache changes before the tap, so the redraw is visible as "16:00 Pharmacy".
    cache.store(name, payload.replace("14:30 Team call", "16:00 Pharmacy"), null)
    // The tap reaches QuavatecRefreshActionCallback through Glance's action receiver.
    clickableViews(shown(id)).single().performClick()
    // The refresh completes asynchronously, so the test polls for up to 10 seconds, idling the
    // main looper so posted work runs and pausing 20 ms between checks.
    val deadline = System.currentTimeMillis() + 10_000
    while ("16:00 Pharmacy" !in texts(shown(id)) && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }
    assertTrue(texts(shown(id)).containsAll(listOf("09:00 Dental check", "16:00 Pharmacy")))
  }

  @Test
  fun workerFetchesThePayloadFromTheWidgetsServerAndDrawsIt() {
    // Builds the worker with the given input and run attempt count, then calls doWork directly.
    fun run(attempt: Int, vararg input: Pair<String, Any?>) = runBlocking {
      TestListenableWorkerBuilder.from(app, QuavatecWidgetUpdateWorker::class.java).setInputData(workDataOf(*input))
        .setRunAttemptCount(attempt).build().doWork()
    }
    // With no widget_id input the worker fails at once.
    assertEquals(ListenableWorker.Result.failure(), run(0))
    // No server url yet: nothing to fetch.
    assertEquals(ListenableWorker.Result.success(), run(0, "widget_id" to name))

    val id = place()
    val server = MockWebServer()
    // The four responses are used in order by the four fetching runs below: a payload with ETag
    // v1, then 304, then 500 twice.
    server.enqueue(MockResponse().setBody(payload).setHeader("ETag", "\"v1\""))
    server.enqueue(MockResponse().setResponseCode(304))
    server.enqueue(MockResponse().setResponseCode(500))
    server.enqueue(MockResponse().setResponseCode(500))
    server.start()
    try {
      // A debuggable build accepts plain http to an allowed host; saving schedules the widget's updates.
      app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
      AllowedHosts.hosts = listOf(server.hostName)
      // The synchronous executor makes the work that saveSettings enqueues finish before the count
      // is checked.
      WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
      runBlocking { ServerSettingsManager(ReactApplicationContext(app)).saveSettings("""{"url": "${server.url("/today")}"}""", name) }
      // Saving the settings enqueues two works tagged with the worker's class name.
      assertEquals(2, WorkManager.getInstance(app).getWorkInfosByTag("QuavatecWidgetUpdateWorker").get().size)

      assertEquals(ListenableWorker.Result.success(), run(0, "widget_id" to name))
      // The first fetch sends the widget name as the widgetId query parameter.
      assertEquals(name, server.takeRequest().requestUrl!!.queryParameter("widgetId"))
      assertEquals(payload, WidgetCache(app).read(name))
      assertTrue(texts(shown(id)).containsAll(listOf("09:00 Dental check", "14:30 Team call")))

      assertEquals(ListenableWorker.Result.success(), run(0, "widget_id" to name))
      // The second fetch sends the stored ETag as If-None-Match; the 304 reply still counts as
      // success.
      assertEquals("\"v1\"", server.takeRequest().getHeader("If-None-Match"))
      // A 500 on attempt 0 gives retry, while the same 500 on attempt 2 gives failure.
      assertEquals(ListenableWorker.Result.retry(), run(0, "widget_id" to name))
      assertEquals(ListenableWorker.Result.failure(), run(2, "widget_id" to name))
    } finally {
      // Resets the global host list so later tests do not accept the mock server's host.
      AllowedHosts.hosts = emptyList()
      server.shutdown()
    }
  }

  @Test
  fun emptyPayloadLeavesThePlacementAsItIsAndNonJsonFailsTheDirectUpdate() {
    val id = place()
    val cache = WidgetCache(app)
    // "{}" has no variants, so the update draws nothing and the placement keeps no views.
    cache.store(name, "{}", null)
    runBlocking { WidgetUpdater.update(name, cache) }
    assertNull(shown(id))
    cache.store(name, "not json", null)
    // Text that is not JSON makes update throw JSONException to its caller, and the parser rejects
    // an empty string the same way.
    assertThrows(JSONException::class.java) { runBlocking { WidgetUpdater.update(name, cache) } }
    assertThrows(JSONException::class.java) { WidgetPayloadParser.parse("") }
  }
}
