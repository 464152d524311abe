package unnamed

/**
 * The merged server-update settings of one widget: where and how to fetch its props, and how
 * often. Headers and query parameters are never null; an absent body is null.
 */
data class RequestConfig(
  @JvmField val url: String?,
  @JvmField val intervalMinutes: Long,
  @JvmField val enabled: Boolean,
  @JvmField val method: String,
  @JvmField val headers: Map<String, String>,
  @JvmField val queryParams: Map<String, String>,
  @JvmField val body: String?,
) {
  /** Server updates are scheduled only with a url and with fetching enabled. */
  fun isSchedulable(): Boolean = url != null && enabled

  /** Whether a fetch can run: the same test as scheduling. */
  fun isValid(): Boolean = isSchedulable()

  /** Settings that are not valid are not current, so the handler records them as "disabled". */
  val isCurrent: Boolean
    get() = isValid()

  /** What a stored entity tag belongs to: the url it was fetched from ("" without a url). */
  val stamp: String
    get() = url ?: ""
}

/**
 * What one settings source says about a widget. A null field leaves the value of earlier sources
 * (or the default) in place. tlsHeaders holds the query parameters and hosts the request body.
 */
data class ConfigOverride(
  @JvmField val address: String?,
  @JvmField val interval: Long?,
  @JvmField val enabled: Boolean?,
  @JvmField val method: String?,
  @JvmField val headers: Map<String, String>?,
  @JvmField val tlsHeaders: Map<String, String>?,
  @JvmField val hosts: String?,
) {
  /** Request overrides as HeaderProvider gives them: an address, an interval and headers. */
  constructor(address: String?, interval: Long?, headers: Map<String, String>? = null) :
    this(address, interval, null, null, headers, null, null)

  companion object {
    @JvmField
    val DEFAULT = ConfigOverride(null, null, null, null, null, null, null)
  }
}

/**
 * A source of server-update settings, wrapping the value it reads them from. Sources are merged
 * in order by CallbackDispatcher.mergeRequestConfig.
 */
abstract class ConfigSource(@JvmField val value: Any?) {
  /** Whether this source has settings for the widget. */
  abstract suspend fun matches(id: WidgetId2): Boolean

  /** This source's settings for the widget, or null when it has none. */
  abstract suspend fun fetchOverride(id: WidgetId2): ConfigOverride?
}

typealias DataSource = ConfigSource

typealias RequestOverrides = ConfigOverride
