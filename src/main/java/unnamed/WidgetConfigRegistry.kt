package unnamed

import android.content.Context

/** The server-update settings of payload widgets, as their scheduler reads them. */
class WidgetConfigRegistry {
  /** The settings source of the app. */
  fun sourceFor(context: Context): Source = Source(AppServices.decimalInstance.getRepository(context))

  /** Reads a widget's settings, merged over every settings source. */
  class Source(private val repository: CallbackDispatcher) {
    suspend fun load(key: WidgetId2): WidgetFetchConfig = repository.mergeRequestConfig(key)
  }

  companion object {
    @JvmField
    val shared = WidgetConfigRegistry()
  }
}

/** A widget's fetch settings: its merged server-update settings. */
typealias WidgetFetchConfig = RequestConfig

/** Fetching runs only with a url and with fetching enabled. */
fun RequestConfig.isFetchEnabled(): Boolean = isSchedulable()
