// Stand-in for expo-modules-core's module definition DSL (not served): what a module declares.
package expo.modules.kotlin.modules

import expo.modules.kotlin.Promise

/** Builds a module's definition from [block]. */
fun ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
  ModuleDefinitionBuilder().apply(block).build()

/**
 * A function a module declares: it takes [arity] arguments from the caller and, when [takesPromise], the
 * caller's promise, which the body then settles itself.
 */
class FunctionDefinition(
  val name: String,
  val arity: Int,
  val takesPromise: Boolean,
  private val body: (List<Any?>, Promise?) -> Any?,
) {
  /** Runs the body; a Unit result is returned as null. */
  fun call(args: List<Any?>, promise: Promise?): Any? {
    require(args.size == arity) { "$name takes $arity argument(s), got ${args.size}" }
    val result = body(args, promise)
    return if (result == Unit) null else result
  }
}

class ModuleDefinitionData(
  val name: String?,
  val events: List<String>,
  val functions: Map<String, FunctionDefinition>,
  val asyncFunctions: Map<String, FunctionDefinition>,
  val onStartObserving: List<() -> Unit>,
  val onStopObserving: List<() -> Unit>,
  val onDestroy: List<() -> Unit>,
)

class ModuleDefinitionBuilder {
  private var name: String? = null
  private val events = ArrayList<String>()
  private val functions = LinkedHashMap<String, FunctionDefinition>()
  @PublishedApi internal val asyncFunctions = LinkedHashMap<String, FunctionDefinition>()
  private val onStartObserving = ArrayList<() -> Unit>()
  private val onStopObserving = ArrayList<() -> Unit>()
  private val onDestroy = ArrayList<() -> Unit>()

  fun Name(name: String) {
    this.name = name
  }

  fun Events(vararg names: String) {
    events.addAll(names)
  }

  fun <R> Function(name: String, body: () -> R) {
    functions[name] = FunctionDefinition(name, 0, false) { _, _ -> body() }
  }

  /** The body's return value resolves the promise. */
  @JvmName("AsyncFunctionWithoutArgs")
  fun AsyncFunction(name: String, body: () -> Any?) {
    asyncFunctions[name] = FunctionDefinition(name, 0, false) { _, _ -> body() }
  }

  /** A Promise parameter receives the caller's promise; any other parameter takes the first argument. */
  inline fun <R, reified P0> AsyncFunction(name: String, crossinline body: (P0) -> R) {
    asyncFunctions[name] =
      if (P0::class.java == Promise::class.java) {
        FunctionDefinition(name, 0, true) { _, promise -> body(promise as P0) }
      } else {
        FunctionDefinition(name, 1, false) { args, _ -> body(args[0] as P0) }
      }
  }

  fun OnStartObserving(body: () -> Unit) {
    onStartObserving.add(body)
  }

  fun OnStopObserving(body: () -> Unit) {
    onStopObserving.add(body)
  }

  fun OnDestroy(body: () -> Unit) {
    onDestroy.add(body)
  }

  fun build(): ModuleDefinitionData =
    ModuleDefinitionData(
      name,
      events.toList(),
      LinkedHashMap(functions),
      LinkedHashMap(asyncFunctions),
      onStartObserving.toList(),
      onStopObserving.toList(),
      onDestroy.toList(),
    )
}
