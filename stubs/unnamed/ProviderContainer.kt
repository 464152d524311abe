// Stands in for a CameraX camera-pipe session held by a session builder (library internals, flattened name).
package unnamed

/** A session that can be closed once. */
open class ProviderContainer : AutoCloseable {
  @Volatile
  var isClosed = false
    private set

  override fun close() {
    isClosed = true
  }
}
