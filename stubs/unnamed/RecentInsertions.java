// Stand-in for a rich-text input library's recent-insertions list (flattened name): its items and change listeners.
package unnamed;

import java.util.ArrayList;

public class RecentInsertions {
    public final ArrayList items = new ArrayList();
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    /** Tells each listener that the items changed. */
    public void notifyChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
