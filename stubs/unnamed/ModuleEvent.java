// Stand-in for kotlin stdlib coroutine internals: ModuleEvent (an element of a coroutine context).
package unnamed;

public interface ModuleEvent extends ContinuationFrame, Identifiable {
    EventKey getKey();
}
