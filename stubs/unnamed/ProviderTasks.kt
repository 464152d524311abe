// Stand-in for CameraX camera-pipe's provider container (library internals, flattened): the load and the two tasks ProviderLoadCoroutine awaits.
package unnamed

/** A container whose load and two tasks complete once each. */
class ProviderTasks {
  @JvmField val load = SuspendResultImpl()
  @JvmField val primary = SuspendResultImpl()
  @JvmField val secondary = SuspendResultImpl()

  /** Waits until [load] is completed and returns its value. */
  suspend fun awaitLoad(): Any? = load.await()

  fun primaryTask(): Any? = primary

  fun secondaryTask(): Any? = secondary
}
