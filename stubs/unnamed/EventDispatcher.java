// Stand-in for library internals: EventDispatcher (hands an event to its listeners with a generation number).
package unnamed;

public interface EventDispatcher {
    void dispatch(Object event, long generation);
}
