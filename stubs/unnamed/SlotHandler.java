// Stand-in for Compose runtime internals: receives a slot's value.
package unnamed;

public interface SlotHandler {
    void deliver(Object value, Object extra);
}
