package unnamed

import android.content.Context

/**
 * The kind of a widget by its name: its receiver `<package>.widget.QuavatecWidget_<name>Receiver`
 * declares a payload type; null when no such receiver is declared.
 */
class WidgetModeResolver(context: Context) {
  private val context = context.applicationContext

  fun resolve(widgetName: String): WidgetKind? {
    val receiver = SuspendingMapper.COMPONENTS.toComponentName(context, widgetName)
    val type = try {
      val instance = Class.forName(receiver.className).getDeclaredConstructor().newInstance()
      instance.javaClass.getMethod("getPayloadType").invoke(instance)
    } catch (e: ReflectiveOperationException) {
      return null
    }
    return WidgetKind.values().firstOrNull { it.name == type.toString() }
  }
}
