// Stand-in for expo-modules-core's Module (not served): its definition, AppContext and events.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
  internal var attachedContext: AppContext? = null

  /** The name the registry registered this module under. */
  internal var registeredName: String? = null

  /** The AppContext the registry attached before reading the definition. */
  val appContext: AppContext
    get() = attachedContext ?: throw IllegalStateException("${javaClass.name} is not attached to an AppContext")

  abstract fun definition(): ModuleDefinitionData

  /** Sends event [name] with [body], under this module's name, to the registry's event listener. */
  fun sendEvent(name: String, body: Map<String, Any?>?) {
    appContext.emit(registeredName ?: javaClass.simpleName, name, body)
  }
}
