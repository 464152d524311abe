// Stand-in for a client of activations (library internals, flattened): activates targets in its scope.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ActivationClient {
    public kotlinx.coroutines.CoroutineScope scope;
    public final List<Object> activated = new ArrayList<>();

    public void activate(Object target) {
        activated.add(target);
    }
}
