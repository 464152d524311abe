// Stand-in for library internals: the owner of a listener registry.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListenerOwner {
    public final Registry registry = new Registry();

    public static class Registry {
        public final List<ListenerEntry> entries = new ArrayList<>();

        public void unregister(ListenerEntry entry) {
            entries.remove(entry);
            entry.released = true;
        }
    }
}
