// Stand-in for kotlin stdlib / coroutines internals: ListenerHolder.
package unnamed;

public class ListenerHolder {
    public Object context;
    public Object notifyAdded() { return null; }
}
