// The host's registry of Expo modules (expo-modules-core is not served; no JavaScript runs).
package expo.modules.kotlin

import android.app.Activity
import android.content.Context
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.kotlin.modules.FunctionDefinition
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData

/**
 * Creates each Module subclass of [provider]'s modules map with its no-arg constructor, attaches one shared
 * AppContext, reads its definition and registers it under its Name (its class name when it declares none).
 * Other classes in the map are skipped. Calls run on the caller's thread.
 */
class ModuleRegistry(provider: ModulesProvider, context: Context?, currentActivity: Activity? = null) {
  /** Receives each sendEvent of a registered module. */
  fun interface EventListener {
    fun onEvent(moduleName: String, eventName: String, body: Map<String, Any?>?)
  }

  private class Entry(val module: Module, val definition: ModuleDefinitionData)

  val appContext = AppContext(context, currentActivity)

  var eventListener: EventListener? = null

  private val entries = LinkedHashMap<String, Entry>()

  init {
    appContext.eventSink = { moduleName, eventName, body -> eventListener?.onEvent(moduleName, eventName, body) }
    for (moduleClass in provider.getModulesMap().keys) {
      if (!Module::class.java.isAssignableFrom(moduleClass)) {
        continue
      }
      val module = moduleClass.getDeclaredConstructor().newInstance()
      module.attachedContext = appContext
      val definition = module.definition()
      val name = definition.name ?: moduleClass.simpleName
      check(name !in entries) { "Two modules are named $name" }
      module.registeredName = name
      entries[name] = Entry(module, definition)
    }
  }

  /** The registered names, in the order of the modules map. */
  val moduleNames: Set<String>
    get() = entries.keys

  fun module(moduleName: String): Module = entry(moduleName).module

  fun definition(moduleName: String): ModuleDefinitionData = entry(moduleName).definition

  /** Calls the sync function [function] of [moduleName] with [args] and returns its result (null for Unit). */
  fun callSync(moduleName: String, function: String, vararg args: Any?): Any? =
    lookup(moduleName, function, entry(moduleName).definition.functions).call(args.asList(), null)

  /**
   * Calls the async function [function] of [moduleName] with [args]. A body without a Promise parameter
   * resolves [promise] with its return value; a thrown CodedException rejects it with its code and message,
   * any other exception as an UnexpectedException.
   */
  fun callAsync(moduleName: String, function: String, promise: Promise, vararg args: Any?) {
    val definition = lookup(moduleName, function, entry(moduleName).definition.asyncFunctions)
    try {
      val result = definition.call(args.asList(), promise)
      if (!definition.takesPromise) {
        promise.resolve(result)
      }
    } catch (e: CodedException) {
      promise.reject(e)
    } catch (e: Exception) {
      promise.reject(UnexpectedException(e))
    }
  }

  /** Runs the module's OnStartObserving bodies, as when its first listener is added. */
  fun startObserving(moduleName: String) {
    entry(moduleName).definition.onStartObserving.forEach { it() }
  }

  /** Runs the module's OnStopObserving bodies, as when its last listener is removed. */
  fun stopObserving(moduleName: String) {
    entry(moduleName).definition.onStopObserving.forEach { it() }
  }

  /** Runs the OnDestroy bodies of every module, in registration order. */
  fun destroy() {
    for (entry in entries.values) {
      entry.definition.onDestroy.forEach { it() }
    }
  }

  private fun entry(moduleName: String): Entry =
    entries[moduleName] ?: throw IllegalArgumentException("No module named $moduleName")

  private fun lookup(moduleName: String, function: String, functions: Map<String, FunctionDefinition>) =
    functions[function] ?: throw IllegalArgumentException("$moduleName has no such function: $function")
}
