// Stand-in for Guava's ListenableFuture as CameraX returns it (flattened).
package unnamed;

import java.util.concurrent.Future;

public interface FutureResult extends Future {
}
