package unnamed

import java.io.IOException
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * Tracks the connection pool of the hardened OkHttp clients. A call that fails with an I/O error
 * evicts the idle connections of that pool, so no later call reuses a broken connection.
 */
object OkHttpHardeningInterceptor : Interceptor {
  @Volatile private var activePool: ConnectionPool? = null

  /** The pool of the clients built through [install], or null before the first one. */
  @JvmStatic
  fun getActivePool(): ConnectionPool? = activePool

  /** Gives the builder the active pool (made on first use) and this interceptor. */
  @JvmStatic
  fun install(builder: OkHttpClient.Builder): OkHttpClient.Builder {
    val pool = activePool ?: synchronized(this) { activePool ?: ConnectionPool().also { activePool = it } }
    return builder.connectionPool(pool).addInterceptor(this)
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    try {
      return chain.proceed(chain.request())
    } catch (e: IOException) {
      activePool?.evictAll()
      throw e
    }
  }
}
