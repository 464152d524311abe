/*
 * Checks the server update path of the dynamic widget "dyn": settings and credentials set through
 * the module, and DynamicWidgetServerUpdateWorker fetching from a MockWebServer. setUp does the
 * following before the module or worker first runs: it resets the AppServices stores, starts the
 * server, points the allowed HTTP hosts and the bundle host at it, marks the app debuggable,
 * installs a synchronous test WorkManager and binds one placement. Tests queue responses in
 * answers and run the worker directly. They then read the status JSON, the recorded requests or
 * the unique work states.
 */
package net.cynovia.module

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import androidx.work.Configuration
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.RecordingPromise
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import net.cynovia.MainApplication
import net.cynovia.ShadowSoLoader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import quavatec.dynamicwidget.serverupdate.DynamicWidgetServerUpdateWorker
import unnamed.AppServices
import unnamed.WidgetPropKey

/** Server updates of the test dynamic widget "dyn" (src/test/assets/app.config), against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class ServerUpdateTest {
  private val app get() = RuntimeEnvironment.getApplication() as MainApplication
  private val server = MockWebServer()
  /**
   * Responses for non-bundle requests, used first to last, one per request.
   */
  private val answers = ArrayDeque<MockResponse>()
  /**
   * Every request except bundle loads, in arrival order; tests read the last one.
   */
  private val requests = ArrayList<RecordedRequest>()
  /**
   * Counts bundle downloads, which happen when the worker renders props.
   */
  private var bundleLoads = 0

  @Before
  fun setUp() {
    // Each test's application starts as a new process would: no stores kept from an earlier one.
    AppServices.widgetRepository = null
    AppServices.storageHelper = null
    AppServices.preferenceStore = null
    server.dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest): MockResponse {
        // Bundle requests are answered from the test assets and counted. They are neither recorded
        // nor given a queued response.
        if (request.path!!.startsWith("/quavatec/widgets/dyn.bundle?platform=android&dev=true")) {
          bundleLoads++
          return MockResponse().setBody(app.assets.open("quavatec/widgets/dyn.bundle").bufferedReader().readText())
        }
        synchronized(requests) { requests.add(request) }
        // With the queue empty the answer is a 500.
        return answers.removeFirstOrNull() ?: MockResponse().setResponseCode(500)
      }
    }
    server.start()
    // A debuggable build on this machine: plain http to 127.0.0.1, widget bundles from this server.
    System.setProperty("quavatec.allowedHttpHosts", "127.0.0.1")
    System.setProperty("quavatec.metroHost", "127.0.0.1:${server.port}")
    app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
    // SynchronousExecutor runs WorkManager's enqueue and cancel on the calling thread, so a unique
    // work's state can be checked right after a module or worker call.
    WorkManagerTestInitHelper.initializeTestWorkManager(
      app, Configuration.Builder().setExecutor(SynchronousExecutor()).setMinimumLoggingLevel(Log.DEBUG).build(),
    )
    // One placement of "dyn", app widget id 7.
    val info = AppWidgetProviderInfo().apply { provider = ComponentName(app, "net.cynovia.widget.QuavatecWidget_dynReceiver") }
    shadowOf(app.packageManager).addReceiverIfNotPresent(info.provider)
    // Binding app widget id 7 to the dyn receiver gives the worker one placement; an instance key
    // for any other id has none.
    shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(7, info)
  }

  @After
  fun tearDown() {
    server.shutdown()
  }

  /** The module as JavaScript reaches it: through the React host's packages. */
  private fun module(): QuavatecModule = app.reactHost.getModule("NativeQuavatecAndroid") as QuavatecModule

  /**
   * Waits up to 10 seconds for the promise to settle but does not check whether it resolved;
   * callers look at isResolved or code.
   */
  private fun call(body: (RecordingPromise) -> Unit): RecordingPromise =
    RecordingPromise().also { body(it); assertTrue(it.await(10, TimeUnit.SECONDS)) }

  /**
   * The default settings aim at path /w of the local server with a 60-minute interval. The
   * assertion message includes the throwable of a rejection.
   */
  private fun configure(settings: String = """{"url":"http://127.0.0.1:${server.port}/w","intervalMinutes":60}""") =
    call { module().setWidgetServerUpdate("dyn", settings, it) }.let { assertTrue("$it ${it.throwable}", it.isResolved) }

  /**
   * Builds the worker directly, outside WorkManager's scheduling, with widgetId "dyn" and an
   * optional instanceKey. doWork runs in runBlocking so its Result comes back to the test.
   */
  private fun runWorker(instanceKey: String? = null): Result {
    val input = if (instanceKey == null) workDataOf("widgetId" to "dyn") else workDataOf("widgetId" to "dyn", "instanceKey" to instanceKey)
    val worker = TestListenableWorkerBuilder.from(app, DynamicWidgetServerUpdateWorker::class.java).setInputData(input).build()
    return runBlocking { worker.doWork() }
  }

  /**
   * The worker's last outcome as JSON under "server_status.dyn"; the !! fails the test if no
   * status was written.
   */
  private fun status(): JSONObject =
    JSONObject(app.getSharedPreferences("quavatec_dynamic_widget_server", Context.MODE_PRIVATE).getString("server_status.dyn", null)!!)

  /**
   * Names used here: "quavatec_dynamic_widget_server_dyn" for periodic updates, a "_once" suffix
   * for a single retry, and "#" plus an instance key per placement.
   */
  private fun work(name: String): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

  @Test
  fun settingsAreValidatedStoredScheduledReportedAndCleared() {
    // Text that is not a JSON object rejects with the settings code.
    val invalid = call { module().setWidgetServerUpdate("dyn", "[", it) }
    assertEquals("QUAVATEC_INVALID_SERVER_UPDATE_SETTINGS", invalid.code)
    assertEquals("settings must be a JSON object", invalid.message)
    configure()
    // All stored settings values are joined and checked: the host does not appear in them in plain
    // text, yet getWidgetServerUpdate returns the URL intact.
    val stored = app.getSharedPreferences("quavatec_widget_server_settings", Context.MODE_PRIVATE).all.values.joinToString()
    assertFalse(stored.contains("127.0.0.1"))
    assertEquals(WorkInfo.State.ENQUEUED, work("quavatec_dynamic_widget_server_dyn").single().state)
    val report = call { module().getWidgetServerUpdate("dyn", it) }.value as ReadableMap
    val settings = report.getMap("settings")!!
    assertEquals("http://127.0.0.1:${server.port}/w", settings.getString("url"))
    assertEquals(60.0, settings.getDouble("intervalMinutes"), 0.0)
    // Before any worker run the status is "never".
    assertEquals("never", report.getMap("status")!!.getString("status"))
    assertTrue(call { module().clearWidgetServerUpdate("dyn", it) }.isResolved)
    assertEquals(WorkInfo.State.CANCELLED, work("quavatec_dynamic_widget_server_dyn").single().state)
  }

  @Test
  fun credentialsAreStoredEncryptedAndSentWithTheRequest() {
    configure()
    val creds = JavaOnlyMap().apply {
      putString("token", "s3cret")
      putMap("headers", JavaOnlyMap().apply { putString("X-Clinic", "north") })
    }
    assertTrue(call { module().setWidgetServerCredentials(creds, it) }.isResolved)
    val prefs = app.getSharedPreferences("quavatec_widget_server_credentials", Context.MODE_PRIVATE)
    // The stored credentials string does not contain the token in plain text.
    assertFalse(prefs.getString("credentials", null)!!.contains("s3cret"))
    answers.add(MockResponse().setBody("""{"title":"Hi"}"""))
    assertEquals(Result.success(), runWorker())
    // The token is sent as a Bearer Authorization header, and each configured header is sent under
    // its own name.
    assertEquals("Bearer s3cret", requests.last().getHeader("Authorization"))
    assertEquals("north", requests.last().getHeader("X-Clinic"))
    assertTrue(call { module().clearWidgetServerCredentials(it) }.isResolved)
    assertNull(prefs.getString("credentials", null))
    // Clearing removes the credentials entry and the per-header entry "header_X-Clinic".
    assertNull(prefs.getString("header_X-Clinic", null))
  }

  @Test
  fun workerFetchesRendersStoresAndReschedules_thenSendsTheStoredETag() {
    configure()
    answers.add(MockResponse().setBody("""{ "title": "Hi" }""").setHeader("ETag", "\"e1\""))
    assertEquals(Result.success(), runWorker())
    val request = requests.last()
    // The request goes to the configured path with widgetId added as a query parameter.
    assertEquals("/w", request.requestUrl!!.encodedPath)
    assertEquals("dyn", request.requestUrl!!.queryParameter("widgetId"))
    assertEquals("fresh", status().getString("status"))
    assertEquals(200, status().getInt("httpStatus"))
    // The props were rendered by the widget's bundle before they were kept.
    assertEquals(1, bundleLoads)
    val props = app.getSharedPreferences("quavatec_dynamic_widget_props", Context.MODE_PRIVATE).all
    // The body { "title": "Hi" }, with spaces, is kept as compact {"title":"Hi"}, so props are
    // stored re-serialized rather than as received text.
    assertEquals("""{"title":"Hi"}""", props["dynamic_widget_props.dyn"])

    // The second run sends the ETag from the first as If-None-Match. A 304 still counts as success
    // and is recorded as httpStatus 304.
    answers.add(MockResponse().setResponseCode(304))
    assertEquals(Result.success(), runWorker())
    assertEquals("\"e1\"", requests.last().getHeader("If-None-Match"))
    assertEquals(304, status().getInt("httpStatus"))
  }

  @Test
  fun rateLimitSchedulesOneRetryAfterTheServersDelay() {
    configure()
    // A Retry-After of 3600 seconds becomes one enqueued "_once" work with an initial delay of 60
    // minutes, and the run itself still succeeds.
    answers.add(MockResponse().setResponseCode(429).setHeader("Retry-After", "3600"))
    assertEquals(Result.success(), runWorker())
    assertEquals("http", status().getString("error"))
    assertEquals(429, status().getInt("httpStatus"))
    val once = work("quavatec_dynamic_widget_server_dyn_once").single()
    assertEquals(WorkInfo.State.ENQUEUED, once.state)
    assertEquals(TimeUnit.MINUTES.toMillis(60), once.initialDelayMillis)
  }

  @Test
  fun unauthorizedIsRecordedWithoutRetry() {
    configure()
    // A 401 is recorded as "unauthorized". The run returns success, so WorkManager does not retry
    // it.
    answers.add(MockResponse().setResponseCode(401))
    assertEquals(Result.success(), runWorker())
    assertEquals("unauthorized", status().getString("error"))
  }

  @Test
  fun notFoundIsRecordedAndCancelsTheUpdates() {
    configure()
    // A 404 is recorded as an "http" error and cancels the periodic work.
    answers.add(MockResponse().setResponseCode(404))
    assertEquals(Result.success(), runWorker())
    assertEquals("http", status().getString("error"))
    assertEquals(WorkInfo.State.CANCELLED, work("quavatec_dynamic_widget_server_dyn").single().state)
  }

  @Test
  fun aBodyThatIsNotAJsonObjectIsRejected() {
    configure()
    // A JSON array body is a "parse" error even though it is valid JSON.
    answers.add(MockResponse().setBody("[1]"))
    assertEquals(Result.success(), runWorker())
    assertEquals("parse", status().getString("error"))
  }

  @Test
  fun aServerThatIsDownLeavesTheRetryToWorkManager() {
    configure()
    // With the server gone, the error is "network" and the worker returns retry, leaving backoff
    // to WorkManager.
    server.shutdown()
    assertEquals(Result.retry(), runWorker())
    assertEquals("network", status().getString("error"))
  }

  @Test
  fun anInstanceKeyWithNoPlacementCancelsItsUpdates() {
    configure()
    // Work for instance key "99" is scheduled every 30 minutes, but only app widget id 7 is bound.
    // The run therefore makes no request and cancels that instance's work.
    AppServices.schedulePeriodicUpdate(app, WidgetPropKey("dyn", "99"), 30)
    assertEquals(Result.success(), runWorker("99"))
    assertTrue(requests.isEmpty())
    assertEquals(WorkInfo.State.CANCELLED, work("quavatec_dynamic_widget_server_dyn#99").single().state)
  }
}
