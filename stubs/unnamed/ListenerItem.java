// Stand-in for kotlin stdlib / coroutines internals: ListenerItem.
package unnamed;

public interface ListenerItem {
}
