/*
 * Bridges JavaScript calls to native work on widgets, server updates, preloaded images and ongoing
 * notifications. Most promise methods go through settle. It wraps the promise in OncePromise and
 * launches the body on a background scope. A body may resolve or reject the promise itself, and
 * settle adds a rejection only when nothing has settled it. Ongoing-notification calls go through
 * ongoing, which resolves the body's value and turns a NotificationPayloadException into a
 * rejection under that exception's own code. Settings screens and the synchronous notification
 * getters run on the calling thread instead. invalidate cancels the scope, and a body stopped by
 * that cancellation rejects with a cancellation message.
 */
package quavatec

import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.bridge.WritableMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.AppServices
import unnamed.FetchedPropsStore
import unnamed.NotificationManager
import unnamed.NotificationPayloadException
import unnamed.NotificationRequest
import unnamed.NotificationResult
import unnamed.NotificationResultSuspend
import unnamed.PreferenceEditing
import unnamed.PreferenceKey
import unnamed.PreferenceStore
import unnamed.QuavatecPreferences
import unnamed.QuavatecWidgetCoroutine
import unnamed.QuavatecWidgetWorkLambda
import unnamed.ResumableLambda
import unnamed.ServerSettingsManager
import unnamed.SuspendTask2
import unnamed.SuspendWorkLambda
import unnamed.SuspendingMapper
import unnamed.SvgCache
import unnamed.TaggedAdapter
import unnamed.TypedErrorException
import unnamed.UpdateAndroidDynamicWidgetCoroutine
import unnamed.WidgetCache
import unnamed.WidgetConfigResolver
import unnamed.WidgetConfigTask
import unnamed.WidgetId
import unnamed.WidgetKind
import unnamed.WidgetKindMismatchException
import unnamed.WidgetModeResolver
import unnamed.WidgetNotFoundException
import unnamed.WidgetOrchestrator
import unnamed.WidgetReloadJob
import unnamed.WidgetServerStore
import unnamed.WidgetUpdater
import unnamed.reload

/**
 * The app's React Native module "NativeQuavatecAndroid": each JavaScript call is handed to the
 * widget, server-update and image bodies on a background scope, and its promise is settled once.
 */
class QuavatecModule(@JvmField val reactContext: ReactApplicationContext) : NativeQuavatecAndroidSpec(reactContext) {
  /**
   * SupervisorJob keeps one failing call from cancelling the other calls in flight.
   * Dispatchers.Default keeps bridge calls off the thread that invoked them.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  /** Stores and applies the server-update settings of widgets. */
  @JvmField val widgetServerUpdateCoordinator = ServerSettingsManager(reactContext)

  /** Reloads widget sets, lists and single widgets. */
  @JvmField val widgetOrchestrator = WidgetOrchestrator(reactContext)

  /** The cached widget payloads. */
  @JvmField val widgetManager = WidgetCache(reactContext)

  /** The preloaded images. */
  @JvmField val imageManager = SvgCache(reactContext)

  /** Posts, tracks and cancels the ongoing notifications. */
  @JvmField val notificationManager = NotificationManager(reactContext)

  /** Stores the props that JavaScript gives a dynamic widget and renders it again. */
  @JvmField val dynamicWidgetUpdater = DynamicWidgetUpdater(reactContext, widgetOrchestrator)

  fun getWidgetServerUpdateCoordinator(): ServerSettingsManager = widgetServerUpdateCoordinator

  fun getWidgetOrchestrator(): WidgetOrchestrator = widgetOrchestrator

  /**
   * Cancelling stops running bodies at their next suspension point, where settle's
   * CancellationException branch rejects them.
   */
  override fun invalidate() {
    scope.cancel()
  }

  /** A configuration map as the JSON object text handed to JavaScript. */
  fun configurationValuesToJson(values: Map<String, Any?>): Any? = JSONObject(values).toString()

  /**
   * Any exception from WidgetUpdater rejects under the update code, or under
   * QUAVATEC_WIDGET_NOT_FOUND when it is a WidgetNotFoundException.
   */
  override fun updateAndroidWidget(widgetId: String, json: String, options: ReadableMap?, promise: Promise) =
    settle(promise, "QUAVATEC_WIDGET_UPDATE_ERROR") {
      WidgetUpdater.updateWidgetFromServer(reactContext, widgetId, json)
      it.resolve(null)
    }

  override fun clearAndroidWidget(widgetId: String, promise: Promise) =
    settle(promise, "QUAVATEC_WIDGET_CLEAR_ERROR") {
      // The payload is purged before the work lambda runs with the same widgetId and cache.
      widgetManager.purgeCachedPayload(widgetId)
      QuavatecWidgetWorkLambda(widgetId, widgetManager, 6).run()
      it.resolve(null)
    }

  override fun getActiveWidgets(promise: Promise) =
    settle(promise, "QUAVATEC_WIDGET_LIST_ERROR") {
      val manager = AppWidgetManager.getInstance(reactContext)
      val result = Arguments.createArray()
      // Produces one entry per placed instance; a receiver with no placements adds nothing. For
      // example, receiver A placed as ids 3 and 7 and receiver B not placed give [{appWidgetId:3,
      // widgetId:"A"}, {appWidgetId:7, widgetId:"A"}].
      for ((widgetId, provider) in SuspendingMapper.COMPONENTS.readWidgetReceivers(reactContext)) {
        for (appWidgetId in manager.getAppWidgetIds(provider)) {
          val entry = Arguments.createMap()
          entry.putInt("appWidgetId", appWidgetId)
          entry.putString("widgetId", widgetId)
          result.pushMap(entry)
        }
      }
      it.resolve(result)
    }

  override fun reloadAndroidWidgets(widgetIds: ReadableArray?, promise: Promise) =
    settle(promise, "QUAVATEC_WIDGET_RELOAD_ERROR") {
      WidgetReloadJob(strings(widgetIds), widgetOrchestrator, 1).run()
      it.resolve(null)
    }

  override fun clearAllAndroidWidgets(promise: Promise) =
    settle(promise, "QUAVATEC_WIDGET_CLEAR_ERROR") {
      // Every cached payload is purged before the work lambda and reload run.
      for (widgetId in widgetManager.cachedWidgetIds()) widgetManager.purgeCachedPayload(widgetId)
      QuavatecWidgetWorkLambda(this).run()
      reload(0)
      it.resolve(null)
    }

  override fun preloadImages(urls: ReadableArray, promise: Promise) =
    settle(promise, "QUAVATEC_IMAGE_PRELOAD_ERROR") {
      // The lambda yields pairs of image key and error message.
      val outcomes = runLambda(ResumableLambda(urls, this, null, 12)) as List<*>
      val result = Arguments.createArray()
      for (outcome in outcomes) {
        // Each entry is reported with ok set from the error. For example, ("logo", null) gives
        // {key:"logo", ok:true}, and ("hero", "timeout") gives {key:"hero", ok:false,
        // error:"timeout"}. An outcome that is not a Pair throws and rejects under the preload
        // code.
        val (key, error) = outcome as Pair<*, *>
        val entry = Arguments.createMap()
        entry.putString("key", key as String?)
        entry.putBoolean("ok", error == null)
        if (error != null) entry.putString("error", error as String)
        result.pushMap(entry)
      }
      it.resolve(result)
    }

  override fun clearPreloadedImages(urls: ReadableArray, promise: Promise) =
    settle(promise, "QUAVATEC_IMAGE_CLEAR_ERROR") {
      // Elements may be key strings or maps with a "key"; other types and maps without one are
      // skipped. For example, ["a", {key:"b"}, 3] removes only "a" and "b".
      for (index in 0 until urls.size()) {
        val key = when (urls.getType(index)) {
          ReadableType.String -> urls.getString(index)
          ReadableType.Map -> urls.getMap(index)?.let { entry -> if (entry.hasKey("key")) entry.getString("key") else null }
          else -> null
        }
        if (key != null) imageManager.storage.remove(key)
      }
      it.resolve(null)
    }

  override fun updateAndroidDynamicWidget(symbol: String, json: String, promise: Promise) =
    settle(promise, "QUAVATEC_DYNAMIC_WIDGET_UPDATE_ERROR") {
      // The coroutine gets the promise and settles it itself; if it returns without settling it,
      // settle rejects with "The call ended without a result".
      UpdateAndroidDynamicWidgetCoroutine(this, symbol, json, it).updateDynamicWidget()
    }

  override fun setWidgetConfiguration(appGroup: String, key: String, value: String, promise: Promise) =
    settle(promise, "QUAVATEC_WIDGET_CONFIG_ERROR") {
      val store = QuavatecPreferences.storeDelegate.getValue(QuavatecPreferences.properties[0], reactContext) as PreferenceStore
      // The stored key joins group and key. For example, appGroup "main" and key "theme" give
      // "quavatec.config.main.theme".
      PreferenceEditing.edit(store, SuspendTask2(PreferenceKey("quavatec.config.$appGroup.$key"), value, null, 13))
      it.resolve(null)
    }

  override fun getWidgetConfiguration(appGroup: String, promise: Promise) =
    settle(promise, "QUAVATEC_WIDGET_CONFIG_ERROR") {
      // Resolves with JSON object text, not a bridge map, so JavaScript must parse it.
      it.resolve(configurationValuesToJson(TaggedAdapter(reactContext, 10).getWidgetConfig(appGroup, null)))
    }

  override fun getWidgetServerUpdate(widgetType: String, promise: Promise) =
    settle(promise, "QUAVATEC_SERVER_UPDATE_ERROR") {
      // A null error means the type is server-driven. Otherwise the result carries only widgetType
      // and serverDriven false.
      val notServerDriven = widgetServerUpdateCoordinator.getNotServerDrivenError(widgetType)
      val result = Arguments.createMap()
      result.putString("widgetType", widgetType)
      result.putBoolean("serverDriven", notServerDriven == null)
      if (notServerDriven == null) {
        // The settings the next update runs with: the declared entry merged with the runtime ones.
        val widget = WidgetId(widgetType)
        val settings = AppServices.decimalInstance.getRepository(reactContext).mergeRequestConfig(widget)
        val map = Arguments.createMap()
        settings.url?.let { url -> map.putString("url", url) }
        // Bridge maps have no long setter, so the interval is sent as a double.
        map.putDouble("intervalMinutes", settings.intervalMinutes.toDouble())
        map.putBoolean("enabled", settings.enabled)
        map.putString("method", settings.method)
        val query = Arguments.createMap()
        settings.queryParams.forEach { (name, value) -> query.putString(name, value) }
        map.putMap("query", query)
        // Header values may carry credentials: only their names are reported.
        map.putArray("headers", Arguments.fromList(settings.headers.keys.toList()))
        settings.body?.let { body -> map.putString("body", body) }
        result.putMap("settings", map)
        // Status is read from its own store. Each optional field (fetchedAt, error, httpStatus) is
        // left out of the map when null rather than sent as null.
        val status = WidgetServerStore(reactContext).readStatus(widget)
        val statusMap = Arguments.createMap()
        statusMap.putString("status", status.status)
        status.fetchedAt?.let { at -> statusMap.putDouble("fetchedAt", at.toDouble()) }
        status.error?.let { error -> statusMap.putString("error", error) }
        status.httpStatus?.let { code -> statusMap.putInt("httpStatus", code) }
        result.putMap("status", statusMap)
      }
      it.resolve(result)
    }

  override fun setWidgetServerUpdate(widgetType: String, payload: String, promise: Promise) =
    settle(promise, "QUAVATEC_INVALID_SERVER_UPDATE_SETTINGS") {
      // saveSettings hands its first slot on as the settings JSON and its second as the widget type.
      UpdateAndroidDynamicWidgetCoroutine(this, payload, widgetType, it).saveSettings()
    }

  override fun clearWidgetServerUpdate(widgetType: String?, promise: Promise) =
    settle(promise, "QUAVATEC_SERVER_UPDATE_ERROR") {
      // A null widgetType skips the check and is passed on to clearSettings as null.
      val error = widgetType?.let { type -> widgetServerUpdateCoordinator.getNotServerDrivenError(type) }
      if (error != null) {
        // A type that is not server-driven rejects under the invalid-settings code, not the call's
        // own code.
        it.reject("QUAVATEC_INVALID_SERVER_UPDATE_SETTINGS", error)
      } else {
        widgetServerUpdateCoordinator.clearSettings(widgetType)
        it.resolve(null)
      }
    }

  override fun setWidgetServerCredentials(creds: ReadableMap, promise: Promise) =
    settle(promise, "QUAVATEC_SERVER_CREDENTIALS_ERROR") {
      // A missing or null token is stored as an empty string; headers are null when absent.
      val token = (if (creds.hasKey("token")) creds.getString("token") else null) ?: ""
      val headers = if (creds.hasKey("headers")) creds.getMap("headers")?.toHashMap() else null
      runLambda(ResumableLambda(this, token, headers, null, 13))
      // The scheduled updates run again, now with the new headers.
      widgetServerUpdateCoordinator.applyServerUpdates(null)
      it.resolve(null)
    }

  override fun clearWidgetServerCredentials(promise: Promise) =
    settle(promise, "QUAVATEC_SERVER_CREDENTIALS_ERROR") {
      reload(1)
      it.resolve(null)
    }

  override fun setWidgetInstanceConfiguration(appWidgetId: Double, payload: String, promise: Promise) =
    settle(promise, "QUAVATEC_WIDGET_CONFIG_ERROR") {
      // JavaScript numbers arrive as Double; toInt truncates, so 42.0 becomes 42.
      val id = appWidgetId.toInt()
      val key = WidgetConfigResolver(this).resolveWidgetKey(id)
      val json = JSONObject(payload)
      // Every value is flattened to its toString text. For example,
      // {"size":2,"dark":true,"o":{"a":1}} becomes {"size":"2","dark":"true","o":"{\"a\":1}"}, and
      // a JSON null becomes "null".
      val values = json.keys().asSequence().associateWith { name -> json.get(name).toString() }
      // Resolves only when run returns true. Otherwise the coroutine, which holds the promise,
      // settles it, and failing that settle rejects.
      if (QuavatecWidgetCoroutine(this, key, id, values, it).run(null) == true) it.resolve(null)
    }

  override fun getWidgetInstanceConfiguration(appWidgetId: Double, promise: Promise) =
    settle(promise, "QUAVATEC_WIDGET_CONFIG_ERROR") {
      val id = appWidgetId.toInt()
      // The task holds the promise and settles it; settle rejects only if it does not.
      WidgetConfigTask(1, this, WidgetConfigResolver(this).resolveWidgetKey(id), id, it).run()
    }

  override fun clearWidgetInstanceConfiguration(appWidgetId: Double, promise: Promise) =
    settle(promise, "QUAVATEC_WIDGET_CONFIG_ERROR") {
      val id = appWidgetId.toInt()
      if (WidgetConfigTask(0, this, WidgetConfigResolver(this).resolveWidgetKey(id), id, it).run() == true) it.resolve(null)
    }

  override fun setDynamicWidgetLocale(locale: String?, promise: Promise) =
    settle(promise, "QUAVATEC_WIDGET_LOCALE_ERROR") {
      // A null or blank locale removes the key. commit writes synchronously, so the preference is
      // stored before syncWidgetList runs.
      val editor = reactContext.getSharedPreferences("quavatec_dynamic_widget_locale", Context.MODE_PRIVATE).edit()
      if (locale.isNullOrBlank()) editor.remove("locale") else editor.putString("locale", locale)
      editor.commit()
      widgetOrchestrator.syncWidgetList()
      it.resolve(null)
    }

  override fun requestPinGlanceAppWidget(widgetType: String, params: ReadableMap?, promise: Promise) =
    settle(promise, "QUAVATEC_PIN_WIDGET_ERROR") {
      // The receiver class is loaded by name. A missing class, or one that is not a
      // GlanceAppWidgetReceiver (asSubclass throws), rejects under the pin code.
      val receiver = Class.forName(SuspendingMapper.COMPONENTS.toComponentName(reactContext, widgetType).className)
        .asSubclass(GlanceAppWidgetReceiver::class.java)
      // Resolves with the boolean that Glance returns for the pin request.
      it.resolve(GlanceAppWidgetManager(reactContext).requestPinGlanceAppWidget(receiver))
    }

  override fun openAndroidNotificationSettings(promise: Promise) =
    openSettings(Settings.ACTION_APP_NOTIFICATION_SETTINGS, promise)

  override fun openAndroidPromotedNotificationSettings(promise: Promise) {
    // The promotion screen exists from SDK 36; before it, and where no activity handles it, the notification settings open.
    if (Build.VERSION.SDK_INT < 36) return openSettings(Settings.ACTION_APP_NOTIFICATION_SETTINGS, promise)
    try {
      // Only ActivityNotFoundException falls back; other exceptions reach the caller.
      startSettings(ACTION_APP_NOTIFICATION_PROMOTION_SETTINGS)
      promise.resolve(null)
    } catch (e: ActivityNotFoundException) {
      openSettings(Settings.ACTION_APP_NOTIFICATION_SETTINGS, promise)
    }
  }

  override fun checkAndroidOngoingNotificationPromotion(generation: String, capabilitiesJson: ReadableMap?, promise: Promise) =
    ongoing(promise) {
      // The start, upsert and promotion-check calls share one shape. The id is namespaced, the
      // request is built from a possibly null bridge map, and whatever the invoked object returns
      // is resolved as is.
      NotificationResultSuspend(this, NotificationManager.namespaced(generation), NotificationRequest.from(capabilitiesJson), 0)()
    }

  override fun startAndroidOngoingNotification(activityId: String, options: ReadableMap?, promise: Promise) =
    ongoing(promise) {
      NotificationResultSuspend(this, NotificationManager.namespaced(activityId), NotificationRequest.from(options), 1)()
    }

  override fun upsertAndroidOngoingNotification(activityId: String, options: ReadableMap?, promise: Promise) =
    ongoing(promise) {
      NotificationResultSuspend(this, NotificationManager.namespaced(activityId), NotificationRequest.from(options), 2)()
    }

  override fun stopAndroidOngoingNotification(activityId: String, promise: Promise) =
    ongoing(promise) {
      val id = NotificationManager.namespaced(activityId)
      // An unknown id yields {ok:false, notificationId:<namespaced id>, reason:"not_found"}; a
      // stopped one yields action "stopped" instead of reason.
      val stopped = notificationManager.stop(id)
      val result = Arguments.createMap()
      result.putBoolean("ok", stopped)
      result.putString("notificationId", id)
      if (stopped) result.putString("action", "stopped") else result.putString("reason", "not_found")
      result
    }

  override fun endAllAndroidOngoingNotifications(promise: Promise) =
    ongoing(promise) {
      val result = Arguments.createMap()
      result.putBoolean("ok", true)
      // ok is always true; ended is the count endAll returns, zero when nothing was active.
      result.putInt("ended", notificationManager.endAll())
      result
    }

  override fun updateAndroidOngoingNotification(activityId: String, json: String, options: ReadableMap?, promise: Promise) =
    ongoing(promise) {
      val id = NotificationManager.namespaced(activityId)
      val request = NotificationRequest.from(options)
      @Suppress("UNCHECKED_CAST")
      val update = SuspendWorkLambda(json, notificationManager, id, request, null) as suspend CoroutineScope.() -> Any?
      (withContext(Dispatchers.IO, update) as NotificationResult).toMap()
    }

  /**
   * Runs synchronously on the calling thread, outside the scope. Only Boolean, Double and String
   * values are copied, so an Int or Long value in the status does not appear.
   */
  override fun getAndroidOngoingNotificationStatus(activityId: String): WritableMap {
    val status = Arguments.createMap()
    status.putString("activityId", activityId)
    for ((key, value) in notificationManager.status(NotificationManager.namespaced(activityId))) {
      when (value) {
        is Boolean -> status.putBoolean(key, value)
        is Double -> status.putDouble(key, value)
        is String -> status.putString(key, value)
      }
    }
    return status
  }

  override fun isAndroidOngoingNotificationActive(activityId: String): Boolean =
    notificationManager.isActive(NotificationManager.namespaced(activityId))

  override fun canPostPromotedAndroidNotifications(): Boolean =
    Build.VERSION.SDK_INT >= 36 && NotificationManagerCompat.from(reactContext).canPostPromotedNotifications()

  override fun getAndroidOngoingNotificationCapabilities(): WritableMap {
    val capabilities = Arguments.createMap()
    capabilities.putInt("sdkInt", Build.VERSION.SDK_INT)
    capabilities.putBoolean("notificationsEnabled", NotificationManagerCompat.from(reactContext).areNotificationsEnabled())
    capabilities.putBoolean("canPostPromotedNotifications", canPostPromotedAndroidNotifications())
    capabilities.putBoolean("ongoingNotifications", true)
    // metricStyle is reported only from SDK 37; ongoingNotifications is always true.
    capabilities.putBoolean("metricStyle", Build.VERSION.SDK_INT >= 37)
    return capabilities
  }

  /** Runs [body] on the module's scope; a failure that escapes it rejects the promise with [code]. */
  private fun settle(promise: Promise, code: String, body: suspend (Promise) -> Unit) {
    // Wrapping the promise makes every later resolve or reject after the first a no-op. A body
    // that settles and then throws keeps its first settlement.
    val once = OncePromise(promise)
    scope.launch {
      try {
        body(once)
        // Covers bodies that return normally without settling the promise.
        if (!once.isSettled) once.reject(code, "The call ended without a result")
      } catch (e: CancellationException) {
        // The cancellation is caught and turned into a rejection; it is not rethrown because the
        // scope is already cancelled.
        once.reject(code, "Cancelled: the module was invalidated", e)
      } catch (e: Throwable) {
        Log.e(NAME, "$code: ${e.message}", e)
        // WidgetNotFoundException gets its own code whatever the call. The message falls back to
        // the exception's class name when it has none.
        once.reject(if (e is WidgetNotFoundException) "QUAVATEC_WIDGET_NOT_FOUND" else code, e.message ?: e.javaClass.name, e)
      }
    }
  }

  /**
   * Resolves with null as soon as the activity starts. When no activity handles the action, it
   * rejects with QUAVATEC_SETTINGS_UNAVAILABLE.
   */
  private fun openSettings(action: String, promise: Promise) {
    try {
      startSettings(action)
      promise.resolve(null)
    } catch (e: ActivityNotFoundException) {
      promise.reject("QUAVATEC_SETTINGS_UNAVAILABLE", e.message, e)
    }
  }

  private fun startSettings(action: String) {
    // EXTRA_APP_PACKAGE names this app to the settings screen. FLAG_ACTIVITY_NEW_TASK is required
    // when no activity is current and the application context starts it.
    val intent = Intent(action)
      .putExtra(Settings.EXTRA_APP_PACKAGE, reactContext.packageName)
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    (reactContext.currentActivity ?: reactContext).startActivity(intent)
  }

  /** Runs an ongoing-notification call and resolves its result; a payload that fails validation rejects with its code. */
  private fun ongoing(promise: Promise, body: suspend () -> Any?) =
    settle(promise, "QUAVATEC_ONGOING_NOTIFICATION_ERROR") {
      // A NotificationPayloadException rejects under its own code. Any other exception falls
      // through to settle and rejects under QUAVATEC_ONGOING_NOTIFICATION_ERROR.
      try {
        it.resolve(body())
      } catch (e: NotificationPayloadException) {
        it.reject(e.code, e.message, e)
      }
    }

  @Suppress("UNCHECKED_CAST")
  private suspend fun runLambda(lambda: ResumableLambda): Any? =
    coroutineScope { (lambda as suspend CoroutineScope.() -> Any?).invoke(this) }

  private fun strings(array: ReadableArray?): List<String> =
    if (array == null) emptyList() else (0 until array.size()).mapNotNull { array.getString(it) }

  /** A promise that passes on only its first settlement. */
  private class OncePromise(private val target: Promise) : Promise {
    /**
     * compareAndSet lets only the first of concurrent settlements reach the target promise.
     */
    private val settled = AtomicBoolean(false)

    val isSettled: Boolean
      get() = settled.get()

    override fun resolve(value: Any?) {
      if (settled.compareAndSet(false, true)) target.resolve(value)
    }

    override fun reject(code: String?, message: String?) {
      if (settled.compareAndSet(false, true)) target.reject(code, message)
    }

    override fun reject(code: String?, message: String?, throwable: Throwable?) {
      if (settled.compareAndSet(false, true)) target.reject(code, message, throwable)
    }

    override fun reject(code: String?, throwable: Throwable?) {
      if (settled.compareAndSet(false, true)) target.reject(code, throwable)
    }

    override fun reject(throwable: Throwable) {
      if (settled.compareAndSet(false, true)) target.reject(throwable)
    }

    override fun reject(throwable: Throwable, userInfo: WritableMap) {
      if (settled.compareAndSet(false, true)) target.reject(throwable, userInfo)
    }

    override fun reject(code: String?, userInfo: WritableMap) {
      if (settled.compareAndSet(false, true)) target.reject(code, userInfo)
    }

    override fun reject(code: String?, throwable: Throwable?, userInfo: WritableMap?) {
      if (settled.compareAndSet(false, true)) target.reject(code, throwable, userInfo)
    }

    override fun reject(code: String?, message: String?, userInfo: WritableMap) {
      if (settled.compareAndSet(false, true)) target.reject(code, message, userInfo)
    }

    override fun reject(code: String?, message: String?, throwable: Throwable?, userInfo: WritableMap?) {
      if (settled.compareAndSet(false, true)) target.reject(code, message, throwable, userInfo)
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun reject(message: String) {
      if (settled.compareAndSet(false, true)) target.reject(message)
    }
  }

  /**
   * Stores props that JavaScript gives a dynamic widget and renders it again; an unknown widget
   * and a payload widget are refused.
   */
  class DynamicWidgetUpdater(private val context: Context, private val orchestrator: WidgetOrchestrator) {
    suspend fun update(widgetId: String, propsJson: String) {
      // An undeclared widget throws TypedErrorException before anything is written.
      val kind = WidgetModeResolver(context).resolve(widgetId)
        ?: throw TypedErrorException("No widget '$widgetId' is declared")
      if (kind != WidgetKind.Dynamic) {
        throw WidgetKindMismatchException("Widget '$widgetId' is a payload-driven widget, not a Dynamic Widget")
      }
      // Parsing only validates. Text that is not a JSON object throws JSONException, so invalid
      // props are never stored.
      JSONObject(propsJson)
      // Props are stored under "dynamic_widget_props.<widgetId>", replacing any earlier value,
      // before the widget is reloaded.
      FetchedPropsStore(context).write("dynamic_widget_props.$widgetId", propsJson)
      orchestrator.reloadSingleWidget(widgetId)
    }
  }

  companion object {
    /**
     * The settings action for the promotion screen, used only on SDK 36 and later.
     */
    private const val ACTION_APP_NOTIFICATION_PROMOTION_SETTINGS = "android.settings.APP_NOTIFICATION_PROMOTION_SETTINGS"
  }
}
