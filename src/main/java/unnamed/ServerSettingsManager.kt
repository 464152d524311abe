/*
 * Stores, clears and re-applies server update settings for widgets. saveSettings parses and
 * validates the JSON, encrypts it, writes it through a task on the storage helper's dispatcher,
 * then calls applyServerUpdates. The clear and delete paths remove the stored settings and the
 * related SharedPreferences entries. applyServerUpdates resolves each widget's kind. Dynamic
 * widgets get their server schedules synced, and the others get a periodic and an immediate update
 * scheduled. The widget is named by a nullable kind, and null means every stored widget.
 */
package unnamed

import android.net.Uri
import android.util.Log
import unnamed.WidgetKind as RenderKind

import com.facebook.react.bridge.ReactApplicationContext

import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

import org.json.JSONArray
import org.json.JSONObject

class ServerSettingsManager(private val context: ReactApplicationContext) {
    /**
     * Maps a widget key to its render kind. A null result means the kind could not be resolved.
     */
    private val kindResolver: (String) -> RenderKind? = NetworkCallback(12, context)

    /**
     * A null kind covers every stored widget key. Each key is applied on its own, so one failure
     * is logged and the loop goes on. CancellationException is rethrown because the general
     * Exception catch would otherwise swallow cancellation.
     */
    suspend fun applyServerUpdates(kind: String?) {
        val keys = if (kind != null) SetOperations.of(kind) else AppServices.decimalInstance.getStoredWidgetKeys(context)
        for (key in keys) {
            try {
                applySettings(key)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("QuavatecServerSettings", "Failed to apply server update settings to '$key': ${e.message}", e)
            }
        }
    }

    suspend fun applySettings(kind: String) {
        val renderKind = kindResolver(kind)
        // An unresolved kind only logs a warning and returns; it does not throw, so callers still
        // report success.
        if (renderKind == null) {
            Log.w("QuavatecServerSettings", "Could not resolve the kind of '$kind'; its settings were stored but not applied")
            return
        }
        if (renderKind == RenderKind.Dynamic) {
            AppServices.secondaryInstance.syncServerSchedules(context, kind)
        } else {
            // Non-dynamic widgets get both a periodic schedule and an immediate run, in that
            // order.
            WidgetSettingsSyncer.KIND_10.schedulePeriodicUpdate(context, kind)
            WidgetSettingsSyncer.KIND_10.scheduleImmediateUpdate(context, kind)
        }
    }

    /**
     * Returns ErrorResult when a named kind is not server-driven, before any storage is touched.
     * Otherwise it returns ServerUpdateSuccess.
     */
    suspend fun clearSettings(kind: String?): Any {
        if (kind != null) {
            val error = getNotServerDrivenError(kind)
            if (error != null) return ErrorResult(error)
        }
        val storageHelper = AppServices.decimalInstance.getStorageHelper(context)
        // With a null kind the SyncTask gets a null widget key.
        CoroutineRunner.runOn(DispatcherProvider.forContext(storageHelper.context), SyncTask(kind?.let { WidgetId(it) }, storageHelper, null, 16))

        // Clearing every widget also drops the cached props, statuses and etags of dynamic widgets
        if (kind == null) {
            val store = FetchedPropsStore(context)
            val statusPrefs = context.applicationContext.getSharedPreferences("quavatec_dynamic_widget_server", 0)
            val etagPrefs = context.applicationContext.getSharedPreferences("quavatec_widget_server_etags", 0)
            for (key in AppServices.decimalInstance.getStoredWidgetKeys(context)) {
                if (kindResolver(key) == RenderKind.Dynamic) {
                    // The prop names are read before the store is cleared, so the per-prop loop
                    // below uses the names that existed before the clear.
                    val savedProps = store.propNames(key)
                    try {
                        store.clear(key)
                    } catch (e: Exception) {
                        Log.e("QuavatecServerSettings", "Failed to clear fetched props for '$key': ${e.message}", e)
                    }
                    // Widget-level entries use "server_status.<key>", "etag.<key>" and
                    // "etag_url.<key>". Prop-level entries use the prop key's own forms below.
                    statusPrefs.edit().remove("server_status.$key").apply()
                    etagPrefs.edit().remove("etag.$key").remove("etag_url.$key").apply()
                    for (propName in savedProps) {
                        val propKey = WidgetPropKey(key, propName)
                        statusPrefs.edit().remove("server_status.${propKey.key()}").apply()
                        etagPrefs.edit().remove(SettingsStore.etagKey(propKey)).remove(SettingsStore.etagUrlKey(propKey)).apply()
                    }
                }
            }
        }
        // Re-applies after clearing, so schedules are rebuilt from what remains.
        applyServerUpdates(kind)
        return ServerUpdateSuccess
    }

    /**
     * Does nothing for kinds that are not in serverWidgets. Unlike clearSettings, it does not
     * re-apply updates afterwards.
     */
    suspend fun deleteWidgetSettings(kind: String) {
        val hasKind = AppServices.decimalInstance.getPreferenceStore(context).serverWidgets().containsKey(kind)
        if (hasKind) {
            val widgetKey = WidgetId(kind)
            val serverStore = WidgetServerStore(context)
            val settingsStore = SettingsStore(context, 1)
            val storageHelper = AppServices.decimalInstance.getStorageHelper(context)
            CoroutineRunner.runOn(DispatcherProvider.forContext(storageHelper.context), SyncTask(widgetKey, storageHelper, null, 16))
            (serverStore.target as android.content.SharedPreferences).edit().remove(WidgetServerStore.statusKey(widgetKey)).apply()
            // The widget's own entry is removed first, then the status and settings entry for each
            // fetched prop name.
            settingsStore.remove(widgetKey)
            for (propName in FetchedPropsStore(context).propNames(kind)) {
                val propKey = WidgetPropKey(kind, propName)
                (serverStore.target as android.content.SharedPreferences).edit().remove(WidgetServerStore.statusKey(propKey)).apply()
                settingsStore.remove(propKey)
            }
        }
    }

    suspend fun clearAllSettings() {
        val storageHelper = AppServices.decimalInstance.getStorageHelper(context)
        // Clears on the storage dispatcher, then re-applies for every stored widget key.
        CoroutineRunner.runOn(DispatcherProvider.forContext(storageHelper.context), ClearTask(2, null, 10))
        applyServerUpdates(null)
    }

    /**
     * A null return means the kind is server-driven; otherwise the message is meant for the
     * caller.
     */
    fun getNotServerDrivenError(kind: String): String? {
        val hasKind = AppServices.decimalInstance.getPreferenceStore(context).serverWidgets().containsKey(kind)
        if (hasKind) return null
        return "Widget '$kind' is not server-driven. Add a serverUpdate entry for it in app.json and rebuild; a runtime url does not change how a widget is rendered."
    }

    suspend fun saveSettings(settingsJson: String, kind: String?): Any {
        val parsedJson: JSONObject = try {
            JSONObject(settingsJson)
        } catch (e: Exception) {
            return ErrorResult("settings must be a JSON object")
        }
        // A null from stringMap rejects the whole request; the map is kept below only when its key
        // is present.
        val queryMap = JsonMapParser.stringMap(parsedJson, "query") ?: return ErrorResult("query must be an object of strings")
        val headersMap = JsonMapParser.stringMap(parsedJson, "headers") ?: return ErrorResult("headers must be an object of strings")
        val url = if (!parsedJson.has("url") || parsedJson.isNull("url")) null else parsedJson.getString("url")
        val intervalMinutes = if (parsedJson.has("intervalMinutes")) parsedJson.optLong("intervalMinutes") else null
        val enabled = if (parsedJson.has("enabled")) parsedJson.optBoolean("enabled") else null
        val method = if (!parsedJson.has("method") || parsedJson.isNull("method")) null else parsedJson.getString("method")
        // Upper-casing with Locale.ROOT stores "get" as "GET" whatever the device locale is.
        val upperMethod = method?.uppercase(Locale.ROOT)
        val query = if (parsedJson.has("query")) queryMap else null
        val headers = if (parsedJson.has("headers")) headersMap else null
        val body = if (!parsedJson.has("body") || parsedJson.isNull("body")) null else bodyString(parsedJson.get("body"))

        val settings = WidgetServerSettings(url = url, intervalMinutes = intervalMinutes, enabled = enabled, method = upperMethod, query = query, headers = headers, body = body)
        // The server-driven check runs before validation, and only the first error found is
        // returned.
        val error = (if (kind != null) getNotServerDrivenError(kind) else null) ?: validationError(settings)
        if (error != null) return ErrorResult(error)

        val storageHelper = AppServices.decimalInstance.getStorageHelper(context)
        val dispatcher = DispatcherProvider.forContext(storageHelper.context)
        val widgetKey = kind?.let { WidgetId(it) }
        // The same serialization that was size-checked is encrypted. A null result throws
        // IllegalStateException, and nothing is written.
        val encrypted = SettingsCipher.encrypt(storageHelper.context, CalendarWidgetUtils.writeWidgetSettings(settings))
        if (encrypted == null) {
            error("Failed to encrypt widget server settings")
        } else {
            // The write task is started before applyServerUpdates runs for the same kind.
            CoroutineRunner.runOn(dispatcher, SuspendWorkLambda(widgetKey, encrypted, storageHelper, null))
            applyServerUpdates(kind)
            return ServerUpdateSuccess
        }
    }

    // Strings are stored JSON-quoted, objects, arrays, numbers and booleans as their JSON text
    private fun bodyString(obj: Any): String {
        // For example, "hi" becomes "\"hi\"", 3 stays 3 and {"a":1} keeps its JSON text.
        if (obj is JSONObject || obj is JSONArray) return obj.toString()
        if (obj is String) return JSONObject.quote(obj)
        if (obj is Boolean || obj is Number) return obj.toString()
        // Any other type is stored as its quoted toString text.
        return JSONObject.quote(obj.toString())
    }

    /**
     * Checks run in a fixed order and return the first failing message; null means the settings
     * pass.
     */
    private fun validationError(settings: WidgetServerSettings): String? {
        val url = settings.url
        if (url != null) {
            if (url.isBlank()) return "url must not be empty"
            val uri = Uri.parse(url)
            val scheme = uri.scheme?.lowercase(Locale.ROOT)
            val host = uri.host
            // A relative URL such as "/feed" has no scheme or host and fails here.
            if (scheme == null || host == null || host.isBlank()) {
                return "url '$url' must be an absolute http(s) URL"
            }
            if (scheme != "https" && scheme != "http") {
                return "url '$url' must be an absolute http(s) URL"
            }
            // Plain http is only accepted in debuggable builds and only for the allowed hosts
            if (scheme == "http") {
                val appInfo = context.applicationInfo
                val isDebugBuild = (appInfo.flags and 2) != 0
                // http needs both a debuggable build and a host listed in AllowedHosts. Either
                // missing gives the https error.
                if (!isDebugBuild || !AllowedHosts.hosts.contains(host)) {
                    val joined = AllowedHosts.hosts.joinToString(", ")
                    return "url '$url' must use https. Plain http is allowed only in a debug build, and only for $joined."
                }
            }
        }
        val intervalMins = settings.intervalMinutes
        // Zero and negative values are rejected, so 0 fails and 1 passes.
        if (intervalMins != null && intervalMins <= 0) {
            return "intervalMinutes must be a positive number of minutes"
        }
        val method = settings.method
        // The method is upper-cased again here, so the check ignores case.
        if (method != null && !NetworkConstants.methods.contains(method.uppercase(Locale.ROOT))) {
            val joined = NetworkConstants.methods.joinToString(", ")
            return "method '$method' is not supported. Use one of $joined"
        }
        val query = settings.query
        if (query != null) {
            for (queryKey in query.keys) {
                // Any single reserved key rejects the whole query.
                if (NetworkConstants.reservedQueryKeys.contains(queryKey)) {
                    return "query key '$queryKey' is reserved by Quavatec and is sent on every request"
                }
            }
        }
        val serialized = CalendarWidgetUtils.writeWidgetSettings(settings).toByteArray(Charsets.UTF_8)
        // The limit counts UTF-8 bytes, so 16384 bytes pass, 16385 fail, and a multi-byte
        // character counts once for each of its bytes.
        if (serialized.size > 16384) {
            return "settings are larger than 16384 bytes once serialized"
        }
        return null
    }
}
