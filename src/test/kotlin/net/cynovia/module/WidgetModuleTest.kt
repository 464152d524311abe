/*
 * Exercises the widget methods of the Quavatec module against Robolectric's AppWidgetManager
 * shadow: static payload widgets, global and per-placement configuration, dynamic widget props and
 * locale, and pin requests. Before the module is taken from the React host, setUp makes sure
 * WorkManager is initialized and the forecast receiver is known to the package manager. place
 * installs a provider and binds ids, call waits while draining the main looper, and resolved and
 * rejected assert the outcome. Drawn results are read back through texts, which walks a
 * placement's view tree.
 */
package net.cynovia.module

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.RecordingPromise
import java.util.concurrent.Executors
import net.cynovia.MainApplication
import net.cynovia.ShadowSoLoader
import net.cynovia.widget.QuavatecWidget_appointments_todayReceiver
import net.cynovia.widget.QuavatecWidget_dynReceiver
import net.cynovia.widget.QuavatecWidget_forecastReceiver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import quavatec.QuavatecModule
import unnamed.FetchedPropsStore
import unnamed.WidgetCache

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class WidgetModuleTest {
  private val app get() = RuntimeEnvironment.getApplication() as MainApplication
  /**
   * The appointments_today receiver, used for payload widgets.
   */
  private val payloadWidget get() = ComponentName(app, QuavatecWidget_appointments_todayReceiver::class.java)
  /**
   * The forecast receiver, used for per-placement configuration.
   */
  private val dynamicWidget get() = ComponentName(app, QuavatecWidget_forecastReceiver::class.java)
  private lateinit var module: QuavatecModule

  @Before
  fun setUp() {
    // WorkManager.initialize throws when called a second time, so it runs only if WorkManager is
    // not yet initialized in this process.
    if (!WorkManager.isInitialized()) {
      WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
    }
    shadowOf(app.packageManager).addReceiverIfNotPresent(dynamicWidget)
    module = module()
  }

  /** The module as JavaScript reaches it: through the React host's packages. */
  private fun module(): QuavatecModule = app.reactHost.getModule("NativeQuavatecAndroid") as QuavatecModule

  /** Places the widget of [provider] under each of [ids]. */
  private fun place(provider: ComponentName, vararg ids: Int) {
    val widgets = shadowOf(AppWidgetManager.getInstance(app))
    val info = AppWidgetProviderInfo().apply { this.provider = provider }
    // The provider is listed both generally and for the null profile, then each id is bound to it.
    widgets.addInstalledProvider(info)
    // the module asks for the providers of its package with no profile given
    widgets.addInstalledProvidersForProfile(null, info)
    for (id in ids) widgets.bindAppWidgetId(id, provider)
  }

  /** Makes a call as JavaScript does and waits until its promise is settled. */
  private fun call(body: (Promise) -> Unit): RecordingPromise {
    val promise = RecordingPromise()
    body(promise)
    // Idles the main looper on each pass so work the module posts there can run. Between passes it
    // waits 10 ms for the promise, for at most 10 seconds.
    val end = System.currentTimeMillis() + 10_000
    while (!promise.isSettled && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      promise.await(10)
    }
    assertTrue(promise.toString(), promise.isSettled)
    // A second settle of the same promise fails the test.
    assertEquals(1, promise.settleCalls)
    return promise
  }

  /**
   * Returns the resolved value, failing if the promise was rejected.
   */
  private fun resolved(body: (Promise) -> Unit): Any? {
    val promise = call(body)
    assertTrue(promise.toString(), promise.isResolved)
    return promise.value
  }

  /**
   * Only the rejection code is compared; the promise text serves as the failure message.
   */
  private fun rejected(code: String, body: (Promise) -> Unit) {
    val promise = call(body)
    assertEquals(promise.toString(), code, promise.code)
  }

  /**
   * One 110x110 variant keyed "small" whose node is a bare JSON string, so the drawn view is that
   * text.
   */
  private fun textPayload(text: String) =
    """{"variants":[{"key":"small","width":110,"height":110,"node":"$text"}]}"""

  @Test
  fun widgetPayloadsAreStoredListedReloadedAndCleared() {
    place(payloadWidget, 7, 8)
    resolved { module.updateAndroidWidget("appointments_today", textPayload("9:00 Dentist"), null, it) }
    resolved { module.updateAndroidWidget("appointments_today", textPayload("10:30 Review"), null, it) }
    // Two updates leave the cache holding the second payload exactly as passed.
    assertEquals(textPayload("10:30 Review"), WidgetCache(app).read("appointments_today"))
    assertNotNull(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(8))

    val active = resolved { module.getActiveWidgets(it) } as ReadableArray
    assertEquals(2, active.size())
    // Widget ids come back as doubles in the React map, one entry per bound id, 7 and 8.
    assertEquals(setOf(7.0, 8.0), (0 until 2).map { active.getMap(it)!!.getDouble("appWidgetId") }.toSet())
    assertEquals("appointments_today", active.getMap(0)!!.getString("widgetId"))

    // Reload accepts null for all widgets or a list of widget ids.
    resolved { module.reloadAndroidWidgets(null, it) }
    resolved { module.reloadAndroidWidgets(Arguments.fromList(listOf("appointments_today")), it) }
    // A cleared widget's placements draw the empty content.
    val shown = { listOf(7, 8).flatMap { texts(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(it)) } }
    assertEquals(listOf("10:30 Review", "10:30 Review"), shown())
    resolved { module.clearAndroidWidget("appointments_today", it) }
    assertNull(WidgetCache(app).read("appointments_today"))
    assertEquals(emptyList<String>(), shown())
    // clearAll after a fresh update empties the cache and the placements again.
    resolved { module.updateAndroidWidget("appointments_today", textPayload("11:00"), null, it) }
    resolved { module.clearAllAndroidWidgets(it) }
    assertTrue(WidgetCache(app).cachedWidgetIds().isEmpty())
    assertEquals(emptyList<String>(), shown())
  }

  @Test
  fun widgetConfigurationIsDefaultsPlusStoredValues() {
    // Opening and closing the defaults asset only checks that it exists, since open throws
    // otherwise.
    app.assets.open("quavatec/widget_config_defaults.json").close()
    resolved { module.setWidgetConfiguration("appointments_today", "theme", "light", it) }
    // The second set for the same key overwrites the first, while "forecast" keeps its own value.
    resolved { module.setWidgetConfiguration("appointments_today", "theme", "dark", it) }
    resolved { module.setWidgetConfiguration("forecast", "theme", "sky", it) }
    assertEquals("dark", JSONObject(resolved { module.getWidgetConfiguration("appointments_today", it) } as String).getString("theme"))
    assertEquals("sky", JSONObject(resolved { module.getWidgetConfiguration("forecast", it) } as String).getString("theme"))
  }

  @Test
  fun instanceConfigurationIsKeptPerPlacement() {
    place(dynamicWidget, 21, 22)
    resolved { module.setWidgetInstanceConfiguration(21.0, """{"units":"metric"}""", it) }
    // Configuration is keyed by app widget id: 21 takes the later value and 22 keeps its own.
    resolved { module.setWidgetInstanceConfiguration(21.0, """{"units":"imperial"}""", it) }
    resolved { module.setWidgetInstanceConfiguration(22.0, """{"units":"metric"}""", it) }
    val units = { id: Double -> JSONObject(resolved { module.getWidgetInstanceConfiguration(id, it) } as String).optString("units") }
    assertEquals("imperial", units(21.0))
    assertEquals("metric", units(22.0))
    resolved { module.clearWidgetInstanceConfiguration(21.0, it) }
    // After clearing, the configuration still parses as a JSON object but has no "units";
    // optString gives "" for the missing key.
    assertEquals("", units(21.0))
    assertEquals("metric", units(22.0))

    // An id that was never bound rejects as not found, and text that is not JSON rejects as a
    // configuration error.
    rejected("QUAVATEC_WIDGET_NOT_FOUND") { module.getWidgetInstanceConfiguration(99.0, it) }
    rejected("QUAVATEC_WIDGET_CONFIG_ERROR") { module.setWidgetInstanceConfiguration(22.0, "units=metric", it) }
  }

  /**
   * Collects TextView texts depth first in child order; null and any other view give nothing.
   */
  private fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

  @Test
  fun dynamicWidgetPropsAndLocaleAreStoredAndDrawn() {
    // The test widget "dyn" (its bundle in the test assets), placed as app widget 51.
    val dyn = ComponentName(app, QuavatecWidget_dynReceiver::class.java)
    shadowOf(app.packageManager).addReceiverIfNotPresent(dyn)
    // Registering the receiver for APPWIDGET_UPDATE lets update broadcasts reach it in this test.
    app.registerReceiver(QuavatecWidget_dynReceiver(), IntentFilter(AppWidgetManager.ACTION_APPWIDGET_UPDATE))
    place(dyn, 51)
    resolved { module.updateAndroidDynamicWidget("dyn", """{"title":"Tide 19:02"}""", it) }
    resolved { module.updateAndroidDynamicWidget("dyn", """{"title":"Tide 20:31"}""", it) }
    val props = FetchedPropsStore(app).preferences
    // Only the latest props are kept, exactly as passed.
    assertEquals("""{"title":"Tide 20:31"}""", props.getString("dynamic_widget_props.dyn", null))
    // The placement shows what the bundle renders from the props.
    val shown = { texts(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(51)) }
    // Drawing can finish after the call resolves. The test therefore idles the main looper and
    // sleeps 20 ms between checks, for up to 10 seconds.
    val deadline = System.currentTimeMillis() + 10_000
    while ("Tide 20:31" !in shown() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }
    // The drawn view holds the title and the text "size 180x110" produced by the bundle, in that
    // order.
    assertEquals(listOf("Tide 20:31", "size 180x110"), shown())

    val locale = app.getSharedPreferences("quavatec_dynamic_widget_locale", Context.MODE_PRIVATE)
    resolved { module.setDynamicWidgetLocale("ar", it) }
    assertEquals("ar", locale.getString("locale", null))
    // A null locale removes the stored value.
    resolved { module.setDynamicWidgetLocale(null, it) }
    assertNull(locale.getString("locale", null))

    // A non-dynamic widget id rejects as a kind mismatch, and an unknown id as not found.
    rejected("QUAVATEC_WIDGET_KIND_MISMATCH") { module.updateAndroidDynamicWidget("appointments_today", "{}", it) }
    rejected("QUAVATEC_WIDGET_NOT_FOUND") { module.updateAndroidDynamicWidget("no_such_widget", "{}", it) }
  }

  @Test
  fun pinRequestGoesThroughGlance() {
    // With pin requests marked supported, the request resolves true. An unknown widget id rejects
    // with the pin error code.
    shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
    assertEquals(true, resolved { module.requestPinGlanceAppWidget("appointments_today", null, it) })

    rejected("QUAVATEC_PIN_WIDGET_ERROR") { module.requestPinGlanceAppWidget("no_such_widget", null, it) }
  }
}
