// Stand-in for kotlinx-coroutines' MutableStateFlow (flattened name): compareAndSet of a state.
package unnamed;

public class StateHolder {
    public volatile Object value;

    /** Sets the new state when the current one is expect (null for any); true when it was set. */
    public synchronized boolean update(Object expect, Object update) {
        if (expect != null && expect != value) return false;
        value = update;
        return true;
    }
}
