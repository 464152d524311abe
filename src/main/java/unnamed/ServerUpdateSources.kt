package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import kotlin.coroutines.Continuation
import org.json.JSONArray
import org.json.JSONObject
import quavatec.dynamicwidget.QuavatecJSRenderer

/**
 * The runtime server-update settings of dynamic widgets: the global settings (under [NULL_KEY]),
 * the settings of each widget (under [keyOf]), the set of widget ids that have their own settings
 * ([SET_KEY]) and the settings stamp ([COUNT_KEY]), which goes up by one on every save or clear.
 * Settings are stored as the encrypted settings text.
 */
class AppServerContext(@JvmField val context: Context) {
  @JvmField
  val preferences: SharedPreferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

  /** The stored settings text under [key], decrypted; null when absent or unreadable. */
  fun readSettings(key: PreferenceKey): String? {
    val stored = preferences.getString(key.name, null) ?: return null
    return SettingsCipher.decrypt(context, stored)
  }

  /** The settings stamp: how many times settings were saved or cleared. */
  fun stamp(): Long = preferences.getLong(COUNT_KEY.name, 0L)

  /** The widget ids that have their own settings. */
  fun widgetIds(): Set<String> = preferences.getStringSet(SET_KEY.name, null)?.toSet() ?: emptySet()

  companion object {
    const val PREFS_NAME = "quavatec_widget_server_settings"

    /** The global settings, which apply to every server-driven widget. */
    @JvmField val NULL_KEY = PreferenceKey("widget_server_settings")

    @JvmField val EMPTY_KEY = NULL_KEY

    @JvmField val SET_KEY = PreferenceKey("widget_server_settings_keys")

    @JvmField val KEYS = SET_KEY

    @JvmField val COUNT_KEY = PreferenceKey("widget_server_settings_stamp")

    @JvmField val LONG_KEY = COUNT_KEY

    /** The key of one widget's own settings. */
    @JvmStatic
    fun keyOf(widget: ContinuationState2): PreferenceKey = PreferenceKey("widget_server_settings." + widget.getId())

    @JvmStatic
    fun keyFor(widget: ContinuationState2): PreferenceKey = keyOf(widget)
  }
}

/**
 * The server-update entries the app declares for its dynamic widgets, by widget name. They are
 * read from the app's embedded configuration (asset "app.config"): each object that has a "name"
 * and a "serverUpdate" object declares that widget as server-driven.
 *
 * Built from a connectivity supplier instead, it hands out that supplier's service once fetched.
 */
/** A declared widget's rendering metadata. */
class WidgetMetadata(@JvmField val usesNamedVariants: Boolean)

class ServerUpdateConfig private constructor(private val context: Context?, private val supplier: ConnectivityServiceSupplier?) {
  constructor(context: Context) : this(context, null)

  constructor(supplier: ConnectivityServiceSupplier) : this(null, supplier)

  @Volatile private var entries: Map<String, ConfigOverride>? = null

  @Volatile private var widgets: Map<String, WidgetMetadata>? = null

  @Volatile private var service: Any? = null

  /** The supplier's service, fetched on first use. */
  fun get(): Any? {
    service?.let { return it }
    synchronized(this) {
      val current = service ?: supplier!!.get()
      service = current
      return current
    }
  }

  /** Every declared entry: widget name to its settings. */
  fun readAll(): Map<String, ConfigOverride> {
    entries?.let { return it }
    synchronized(this) {
      val current = entries ?: load(context!!)
      entries = current
      return current
    }
  }

  fun serverWidgets(): Map<String, ConfigOverride> = readAll()

  /** The rendering metadata of the declared widget [name]; null when it is not declared. */
  fun getConfig(name: String): WidgetMetadata? {
    readAll()
    return widgets!![name]
  }

  private fun load(context: Context): Map<String, ConfigOverride> {
    val result = LinkedHashMap<String, ConfigOverride>()
    val metadata = LinkedHashMap<String, WidgetMetadata>()
    try {
      val text = context.assets.open(CONFIG_ASSET).bufferedReader(Charsets.UTF_8).use { it.readText() }
      collect(JSONObject(text), result, metadata)
    } catch (e: java.io.IOException) {
    } catch (e: org.json.JSONException) {
      Log.w(TAG, "Unreadable $CONFIG_ASSET: ${e.message}")
    }
    widgets = metadata
    return result
  }

  private fun collect(node: Any?, into: MutableMap<String, ConfigOverride>, metadata: MutableMap<String, WidgetMetadata>) {
    when (node) {
      is JSONObject -> {
        val name = node.optString("name", "")
        val serverUpdate = node.optJSONObject("serverUpdate")
        if (name.isNotEmpty() && serverUpdate != null) into[name] = overrideOf(serverUpdate)
        if (name.isNotEmpty()) metadata[name] = WidgetMetadata(node.optBoolean("usesNamedVariants", false))
        val keys = node.keys()
        while (keys.hasNext()) collect(node.opt(keys.next()), into, metadata)
      }
      is JSONArray -> for (i in 0 until node.length()) collect(node.opt(i), into, metadata)
    }
  }

  companion object {
    const val CONFIG_ASSET = "app.config"
    private const val TAG = "QuavatecServerConfig"

    /** Settings JSON ({url, intervalMinutes, enabled, method, query, headers, body}) as a source's override. */
    @JvmStatic
    fun overrideOf(json: JSONObject): ConfigOverride {
      val body = json.opt("body")
      return ConfigOverride(
        if (json.has("url")) json.optString("url") else null,
        if (json.has("intervalMinutes")) json.optLong("intervalMinutes") else null,
        if (json.has("enabled")) json.optBoolean("enabled") else null,
        if (json.has("method")) json.optString("method") else null,
        stringMap(json.optJSONObject("headers")),
        stringMap(json.optJSONObject("query")),
        when (body) {
          null, JSONObject.NULL -> null
          is String -> body
          else -> body.toString()
        },
      )
    }

    private fun stringMap(json: JSONObject?): Map<String, String>? {
      if (json == null) return null
      val map = LinkedHashMap<String, String>()
      val keys = json.keys()
      while (keys.hasNext()) {
        val key = keys.next()
        map[key] = json.optString(key)
      }
      return map
    }
  }
}

/**
 * A settings source of the widget repository. Kind 0 reads the declared entry of the widget
 * ([ServerUpdateConfig]); kind 1 the credentials stored for all widgets (an application context,
 * through [HeaderProvider] kind 1); kind 2 the widget's own runtime settings ([AppServerContext]).
 */
class SourceEntry(private val kind: Int, source: Any) : ConfigSource(source) {
  override suspend fun matches(id: WidgetId2): Boolean =
    when (kind) {
      0 -> (value as ServerUpdateConfig).readAll().containsKey(id.widgetId)
      else -> false
    }

  override suspend fun fetchOverride(id: WidgetId2): ConfigOverride? =
    when (kind) {
      0 -> (value as ServerUpdateConfig).readAll()[id.widgetId]
      1 -> HeaderProvider(1, value as Context).modify(id)
      else -> storedOverride(value as AppServerContext, AppServerContext.keyOf(id))
    }

  companion object {
    /** The settings stored under [key], as an override; null when none are stored or they don't parse. */
    @JvmStatic
    fun storedOverride(store: AppServerContext, key: PreferenceKey): ConfigOverride? {
      val text = store.readSettings(key) ?: return null
      return try {
        val json = JSONObject(text)
        ServerUpdateConfig.overrideOf(json.optJSONObject("widgetServerSettings") ?: json)
      } catch (e: org.json.JSONException) {
        null
      }
    }
  }
}

/** The global runtime settings, which apply to every widget that a declared entry makes server-driven. */
class StoreSource(store: AppServerContext) : ConfigSource(store) {
  override suspend fun matches(id: WidgetId2): Boolean = false

  override suspend fun fetchOverride(id: WidgetId2): ConfigOverride? =
    SourceEntry.storedOverride(value as AppServerContext, AppServerContext.NULL_KEY)
}

/** The payload of the widget repository: kind 6 reads the settings stamp of its store. */
class ServerFetcher(private val store: AppServerContext, private val completion: Continuation<*>?, private val kind: Int) :
  suspend (Any?) -> Any? {
  override suspend fun invoke(widget: Any?): Any? = store.stamp()
}

/**
 * The app's widgets by name: each has a receiver in the app
 * (`<package>.widget.QuavatecWidget_<name>Receiver`), whose payload type gives its kind.
 */
class WidgetRegistry {
  /** The ids to schedule server updates for: the widget, and each placement that has its own configuration. */
  suspend fun findWidgets(context: Context, widgetName: String): List<WidgetId2> {
    val resolution = resolve(context, widgetName)
    if (resolution !is ResolvedWidget || resolution.kind != WidgetKind.Dynamic) return emptyList()
    val ids = ArrayList<WidgetId2>()
    ids.add(WidgetId(widgetName))
    for (appWidgetId in placements(context, widgetName)) {
      val instanceKey = appWidgetId.toString()
      if (SuspendingMapper.INSTANCE.fetch(context, widgetName, instanceKey).isNotEmpty()) {
        ids.add(WidgetPropKey(widgetName, instanceKey))
      }
    }
    return ids
  }

  companion object {
    @JvmField val shared = WidgetRegistry()

    @JvmStatic
    fun resolve(context: Context, widgetName: String): WidgetResolution {
      val component = SuspendingMapper.INSTANCE.toComponentName(context, widgetName)
      val hasReceiver = try {
        context.packageManager.getReceiverInfo(component, 0)
        true
      } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
        false
      }
      return if (hasReceiver) ResolvedWidget(WidgetModeResolver(context).resolve(widgetName) ?: WidgetKind.Payload) else WidgetResolutionError("Unknown widget '$widgetName'")
    }

    /** The app widget ids placed for [widgetName]. */
    @JvmStatic
    fun placements(context: Context, widgetName: String): IntArray =
      AppWidgetManager.getInstance(context).getAppWidgetIds(SuspendingMapper.INSTANCE.toComponentName(context, widgetName)) ?: IntArray(0)
  }
}

/**
 * The trial render of fetched props before they are kept: the widget's bundle renders them
 * ([DynamicWidgetRenderer]) with the placement's configuration; a missing result or a failure
 * means the props are not taken.
 */
class PropsRenderer(private val context: Context, private val placements: Map<*, *>, private val completion: Continuation<*>?) :
  suspend (WidgetId2, String) -> Boolean {
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(widget: WidgetId2, props: String): Boolean {
    QuavatecJSRenderer.attach(context)
    val result = try {
      DynamicWidgetRenderer.renderNode(context, widget, props, placements as Map<String?, String?>)
    } catch (e: Throwable) {
      Log.e("QuavatecDynamicTrialRender", "Trial render for '" + widget.widgetId + "' threw: " + e.message)
      return false
    }
    return result != null
  }
}

/**
 * Refreshes the placements of a dynamic widget from its stored props: kind 0 takes the widget's id
 * after a server update, kind 1 its name on a reload. The widget's receiver gets an update broadcast
 * for each placed app widget id.
 */
class DynamicWidgetLoader(private val context: Context, private val completion: Continuation<*>?, private val kind: Int) :
  suspend (Any) -> Unit {
  override suspend fun invoke(widget: Any) {
    val widgetName = if (widget is WidgetId2) widget.widgetId else widget as String
    val all = WidgetRegistry.placements(context, widgetName)
    val ids = if (widget is WidgetPropKey) all.filter { it.toString() == widget.instanceKey }.toIntArray() else all
    if (ids.isEmpty()) return
    val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
      .setComponent(SuspendingMapper.INSTANCE.toComponentName(context, widgetName))
      .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
    context.sendBroadcast(intent)
  }
}
