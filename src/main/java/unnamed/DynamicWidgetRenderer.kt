/*
 * Builds an environment payload for a JavaScript renderer and decodes the node it returns for a
 * dynamic widget. renderNode checks that the widget is active, then picks a size for it, either
 * the smallest placed size among its provider's instances or a default. It collects color scheme,
 * build info, the caller's configuration and locale details into one JSONObject, adding optional
 * fields only when they can be read. It passes the serialized payload to QuavatecJSRenderer.render
 * and decodes a non-null result, and any failure gives null.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.icu.util.Calendar
import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.os.Build
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject
import quavatec.dynamicwidget.QuavatecJSRenderer
import unnamed.MetroHost as MetroUrlResolver

object DynamicWidgetRenderer {
    @JvmStatic
    suspend fun renderNode(context: Context, widgetUid: WidgetId2, dynamicId: String, jsonData: Map<String?, String?>): Any? {
        val dynamicWidgetId = widgetUid.dynamicId()
        // Returns null before any size, locale or renderer work when the widget is not active.
        if (!CoroutineDispatchers.widgetStateChecker.isWidgetActive(context, dynamicWidgetId)) {
            return null
        }

        var smallestSize: PlacedSize? = null

        try {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Every placed instance of this widget's provider is considered; ids for which
            // selectWidgetSize returns null are skipped.
            val widgetIds = appWidgetManager.getAppWidgetIds(SuspendingMapper.instance.providerComponent(context, dynamicWidgetId)).toList()

            val availableSizes = mutableListOf<PlacedSize>()
            for (id in widgetIds) {
                WidgetSizes.selectWidgetSize(appWidgetManager, id)?.let { 
                    availableSizes.add(it) 
                }
            }
            
            // Picks the size with the smallest area, e.g. 200x100 (area 20000) wins over 150x150
            // (22500); an empty list gives null.
            smallestSize = availableSizes.minByOrNull { size ->
                val w = PlacedSize.unpackWidth(size.packedValue)
                val h = PlacedSize.unpackHeight(size.packedValue)
                w * h
            }
        } catch (e: Exception) {
            // A failure to read sizes is only logged; smallestSize stays null and the default size
            // below is used.
            Log.w("QuavatecDynamicSizes", "Could not read placed sizes for '$dynamicWidgetId': ${e.message}")
        }

        // If no size is available, fall back to default size
        val finalSize = smallestSize ?: DefaultSizeProvider.defaultSize(180f, 110f)

        val width = PlacedSize.unpackWidth(finalSize.packedValue)
        val height = PlacedSize.unpackHeight(finalSize.packedValue)
        // toInt truncates, so a 180.7 by 110.2 size becomes "180x110".
        val widgetFamily = "${width.toInt()}x${height.toInt()}"

        // Masks uiMode to its night bits; anything other than UI_MODE_NIGHT_YES, including
        // undefined, counts as light.
        val nightMode = context.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isDarkMode = nightMode == Configuration.UI_MODE_NIGHT_YES
        val colorScheme = if (isDarkMode) "dark" else "light"

        val appInfo = context.getApplicationInfo()
        val isDev = (appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

        var appVersion = "unknown"
        try {
            val packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
            if (packageInfo.versionName != null) {
                // Stays "unknown" when versionName is null or the package lookup throws.
                appVersion = packageInfo.versionName!!
            }
        } catch (e: Exception) {
            // Ignore
        }

        // The Metro URL is only resolved for debuggable builds; otherwise it is written as JSON
        // null rather than omitted.
        val metroUrl = if (isDev) "http://" + MetroUrlResolver.resolve(context) else null

        val buildInfo = JSONObject()
            .put("isDev", isDev)
            .put("metroUrl", metroUrl ?: JSONObject.NULL)
            .put("appVersion", appVersion)
            .put("quavatecVersion", "2.4.0")

        val configurationJson = JSONObject()
        for ((key, value) in jsonData) {
            configurationJson.put(key, value)
        }

        val payloadData = JSONObject()
            .put("date", System.currentTimeMillis())
            .put("widgetFamily", widgetFamily)
            .put("colorScheme", colorScheme)
            .put("configuration", configurationJson)
            .put("build", buildInfo)

        // Add locale environment
        val locales = context.getResources().getConfiguration().getLocales()

        val preferredLanguages = (0 until locales.size()).map { index -> locales.get(index).toLanguageTag() }

        // The first configured locale drives layout direction, measurement system, calendar and
        // first day of week; the JVM default is used only when the list is empty.
        val locale = if (locales.isEmpty) Locale.getDefault() else locales.get(0)

        val layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale)
        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL

        val localeTag = locale.toLanguageTag()
        val finalPreferredLanguages = if (preferredLanguages.isEmpty()) 
            Collections.singletonList(locale.toLanguageTag()) 
        else 
            preferredLanguages

        val prefs = context.getApplicationContext().getSharedPreferences("quavatec_dynamic_widget_locale", Context.MODE_PRIVATE)
        var appLocale = prefs.getString("locale", null)
        // A blank stored app locale is treated as absent, so the appLocale key is left out.
        if (appLocale != null && appLocale.isBlank()) {
            appLocale = null
        }

        val layoutDirectionValue = if (isRtl) "rtl" else "ltr"
        val hourCyclePref = if (DateFormat.is24HourFormat(context)) "h23" else "h12"
        val timeZone = TimeZone.getDefault().id

        var measurementSystem: String? = null
        // The measurement system is only queried on API 28 and above; on older devices or on
        // failure the key is omitted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val system = LocaleData.getMeasurementSystem(ULocale.forLocale(locale))
                // US and UK map to their own values; every other reported system, such as SI, is
                // sent as "metric".
                measurementSystem = when {
                    system == LocaleData.MeasurementSystem.US -> "us"
                    system == LocaleData.MeasurementSystem.UK -> "uk"
                    else -> "metric"
                }
            } catch (e: Exception) {
                Log.w("DynamicWidgetLocaleEnv", "Could not read the measurement system: ${e.message}")
            }
        }

        var calendar: String? = null
        try {
            val type = Calendar.getInstance(ULocale.forLocale(locale)).type
            // Renames two ICU calendar types to their short BCP 47 identifiers; an empty type
            // leaves the key out and any other name passes through unchanged.
            calendar = when (type) {
                "ethiopic-amete-alem" -> "ethioaa"
                "gregorian" -> "gregory"
                "" -> null
                else -> type
            }
        } catch (e: Exception) {
            Log.w("DynamicWidgetLocaleEnv", "Could not read the calendar type: ${e.message}")
        }

        val calendarInstance = java.util.Calendar.getInstance(locale)
        val rawFirstDay = calendarInstance.firstDayOfWeek
        // java.util.Calendar numbers days 1 (Sunday) to 7 (Saturday); a value outside that range
        // is dropped rather than sent.
        val firstDayOfWeek = if (rawFirstDay in 1..7) rawFirstDay else null

        payloadData.put("locale", localeTag)
        payloadData.put("preferredLanguages", JSONArray(finalPreferredLanguages))
        if (appLocale != null) {
            payloadData.put("appLocale", appLocale)
        }
        payloadData.put("layoutDirection", layoutDirectionValue)
        payloadData.put("hourCycle", hourCyclePref)
        payloadData.put("timeZone", timeZone)
        if (measurementSystem != null) {
            payloadData.put("measurementSystem", measurementSystem)
        }
        if (calendar != null) {
            payloadData.put("calendar", calendar)
        }
        if (firstDayOfWeek != null) {
            payloadData.put("firstDayOfWeek", firstDayOfWeek)
        }
        
        val instanceName = InstanceIdResolver.resolve(jsonData)
        // The instance key is written only when one can be resolved from the configuration map.
        if (instanceName != null) {
            payloadData.put("instance", instanceName)
        }
        InstanceIdResolver.resolve(jsonData)
        
        val payload = payloadData.toString()
        
        // Render via the JS renderer
        val json = RendererHolder.json
        // The renderer receives both ids and the serialized payload and returns a JSON string, or
        // null, which ends rendering with null.
        val resultJsonString = QuavatecJSRenderer.render(dynamicWidgetId, dynamicId, payload)
        
        if (resultJsonString != null) {
            try {
                // Decodes with the shared Json instance from RendererHolder; a parse or conversion
                // failure is logged and yields null instead of throwing.
                val dto = json.decodeFromString(DynamicNodeDto.serializer(), resultJsonString)
                return NodeConverter.copyDynamicNode(dto)
            } catch (e: Exception) {
                Log.e("DynamicWidgetRenderCoordinator", "Failed to parse Dynamic Widget node for dynamicWidgetId=$dynamicWidgetId: ${e.message}")
                return null
            }
        }
        
        return null
    }

    @JvmStatic
    fun granularityName(granularity: Int): String? {
        // Values outside 0 to 2 are reported and give null instead of a name.
        return when (granularity) {
            0 -> "GRANULARITY_PERMISSION_LEVEL"
            1 -> "GRANULARITY_COARSE"
            2 -> "GRANULARITY_FINE"
            else -> {
                IndexErrorReporter.report()
                null
            }
        }
    }
}
