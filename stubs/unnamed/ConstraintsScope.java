// Stand-in for the coroutine scope WorkManager's constraint tracking runs its listener in (androidx.work internals, flattened name).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ConstraintsScope extends CoroutineScope {
}
