package unnamed

import android.content.Context

/** The widgets this app declares, each with its kind. */
object WidgetRegistry {
  /** Widget [key] with the kind its receiver declares, or why it cannot be resolved. */
  @JvmStatic
  fun resolve(context: Context, key: String): WidgetResolution =
    WidgetModeResolver(context).resolve(key)?.let { ResolvedWidget(it) }
      ?: WidgetResolutionError("Widget '$key' is not declared by this app, or its receiver declares no known payload type.")
}
