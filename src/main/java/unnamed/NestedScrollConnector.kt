/*
 * Forwards pre-fling and post-fling velocities to the parent of the attached parent scroll node,
 * falling back to a zero velocity when either link is missing. It also hands out a coroutine scope
 * on demand.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollConnector {
    var scope: CoroutineScope? = null

    var parentScope: ScrollNode? = null

    /**
     * The default provider reads the scope field on each call, so a scope assigned later is still
     * seen.
     */
    var scopeProvider: () -> CoroutineScope? = { scope }

    suspend fun dispatchPreScroll(scopeX: Long): FlingVelocity =
        parentScope?.parentNode()?.preFling(scopeX) ?: FlingVelocity(0L)

    suspend fun dispatchVelocity(scopeX: Long, scopeY: Long): FlingVelocity =
        parentScope?.parentNode()?.postFling(scopeX, scopeY) ?: FlingVelocity(0L)

    /**
     * Throws IllegalStateException when the provider yields null.
     */
    fun requireScope(): CoroutineScope =
        scopeProvider() ?: error(
            "in order to access nested coroutine scope you need to attach dispatcher to the " +
                "`Modifier.nestedScroll` first."
        )
}
