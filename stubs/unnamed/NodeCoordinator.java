// Stand-in for Compose UI's androidx.compose.ui.node.NodeCoordinator (the layout node's modifier chain and its pointer event data).
package unnamed;

public class NodeCoordinator {
    /** The head of the coordinator's modifier chain. */
    public static final class Chain {
        public Object lock;
    }

    public final Chain modifierChain = new Chain();
    private final EventData eventData = new EventData();

    public EventData getEventData() {
        return eventData;
    }
}
