package unnamed

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * OkHttp hardening module.
 *
 * Exposes connection-pool eviction and OkHttp status reporting to JS.
 */
class OkHttpHardeningModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("OkHttpHardening")

    // Returns a human-readable status string of the OkHttp connection pool.
    Function("getStatus") { ->
      val pool = OkHttpHardeningInterceptor.getActivePool()
      // Returns text rather than failing when no pool is active.
      val status: Any = if (pool == null) {
        "no active connection pool"
      } else {
        "connections=${pool.connectionCount()}, idle=${pool.idleConnectionCount()}"
      }
      status
    }

    // Immediately evicts all idle connections from OkHttp's connection pool.
    Function("evictConnectionPool") { ->
      val psd = OkHttpHardeningInterceptor.getActivePool() ?: return@Function
      // evictAll closes idle connections only; connections in use are kept.
      psd.evictAll()
    }
  }
}
