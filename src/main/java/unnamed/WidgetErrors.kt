package unnamed

/** An error of the app's own widget and module logic, carrying the message shown to JavaScript. */
open class AppException(message: String) : Exception(message)

/** A widget exists but is of another kind than the call needs (a payload widget given dynamic props). */
class WidgetKindMismatchException(message: String) : AppException(message)

/** No widget is placed under an app widget id, or its provider is not one of this app's receivers. */
class WidgetNotFoundException(message: String) : AppException(message)

/** The placed widget is a payload widget, which has no per-instance configuration. */
class WidgetNotConfigurableException(message: String) : AppException(message)

/** The widget behind an app widget id could not be identified. */
class WidgetLookupException(message: String) : AppException(message)

/** A server-update request was refused, with the reason. */
class ErrorResult(@JvmField val message: String)

/** A server-update request was stored and applied. */
object ServerUpdateSuccess
