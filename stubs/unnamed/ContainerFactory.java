// Stand-in for a container factory (library internals, flattened): an empty list of the given capacity.
package unnamed;

import java.util.ArrayList;

public final class ContainerFactory {
    public static Object create(int capacity, int mask) {
        return new ArrayList<Object>(capacity);
    }
}
