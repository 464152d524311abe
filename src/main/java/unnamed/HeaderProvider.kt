/*
 * Supplies request overrides chosen by kind: 1 builds auth headers from a Context, 0 replays a
 * stored response keyed by the request, and any other kind defers to a delegate.
 */
package unnamed

import android.content.Context

class HeaderProvider(
    val kind: Int,
    val payload: Any
) : RequestModifier {

    override suspend fun modify(
        request: ResourceRequest
    ): RequestOverrides? {
        return when (kind) {
            1 -> {
                val context = payload as Context
                val map = mutableMapOf<String, String>()
                val token = AuthHeaders.token(context)
                // A null or blank token adds no Authorization header; extra headers are put in
                // afterwards and can replace it.
                token?.takeIf { !StringChecks.isBlank(it) }?.let { map["Authorization"] = "Bearer $it" }
                map.putAll(AuthHeaders.extraHeaders(context))
                if (map.isEmpty()) null else RequestOverrides(null, null, map)
            }
            0 -> {
                // A request with no stored entry gets no override.
                val stored = (payload as ResponseStore).get(request.key()) ?: return null
                RequestOverrides(stored.value, stored.stamp)
            }
            else -> (payload as RequestDelegate).resolve(RequestDelegate.convert(request))
        }
    }

    override fun matches(request: ResourceRequest): Boolean {
        return when (kind) {
            // Only kind 0 can claim a request, and only when its key is stored.
            0 -> request.key() in (payload as ResponseStore).all()
            else -> false
        }
    }
}
