// Stand-ins for the request-modifier library types (flattened): HeaderProvider's interface and the types its kinds 0 and 2 use.
package unnamed

/** Adds overrides to a request: HeaderProvider's interface. */
interface RequestModifier {
  suspend fun modify(request: ResourceRequest): RequestOverrides?

  fun matches(request: ResourceRequest): Boolean
}

/** Cached responses by request key (HeaderProvider kind 0). */
interface ResponseStore {
  fun get(key: String): StoredResponse?

  fun all(): Set<String>
}

/** One cached response: its value and its stamp. */
class StoredResponse(@JvmField val value: String?, @JvmField val stamp: Long?)

/** A modifier that hands the request on in its own form (HeaderProvider's other kinds). */
interface RequestDelegate {
  suspend fun resolve(request: Any?): RequestOverrides?

  companion object {
    @JvmStatic
    fun convert(request: ResourceRequest): Any? = request
  }
}
