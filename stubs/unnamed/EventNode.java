// Stand-in for Compose UI's event-receiving modifier-node interface (flattened): a node handed each event.
package unnamed;

public interface EventNode {
    void onEvent(EventData data);
}
