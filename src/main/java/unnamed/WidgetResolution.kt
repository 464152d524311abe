package unnamed

/** What a widget name resolves to. */
abstract class WidgetResolution

/** A widget that is declared, with its kind. */
class ResolvedWidget(@JvmField val kind: WidgetKind) : WidgetResolution()

/** A widget name that could not be resolved, with the reason. */
class WidgetResolutionError(@JvmField val message: String) : WidgetResolution()

/** The kinds of widget: a payload rendered by the app, or a dynamic widget rendered from props. */
enum class WidgetKind {
    Payload,
    Dynamic,
}
