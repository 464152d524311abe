// Stand-in for Compose runtime internals (flattened name): takes each element handed to it.
package unnamed;

import java.util.ArrayList;

public class CompositionContext {
    public final ArrayList accepted = new ArrayList();

    public void accept(Object element) {
        accepted.add(element);
    }
}
