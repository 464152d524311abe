// Stand-in for a library's listener event (flattened name): the key its listeners are registered under.
package unnamed;

public class ListenerEvent {
    public final Object key;

    public ListenerEvent(Object key) {
        this.key = key;
    }
}
