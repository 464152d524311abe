// Stand-in for kotlinx.coroutines.CoroutineScope under a flattened name (the receiver of compiled suspend lambdas).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface vq1 extends CoroutineScope {
}
