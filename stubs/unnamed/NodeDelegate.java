// Stand-in for Compose UI's drawing delegate of a node: the node, its coordinator and event data.
package unnamed;

public final class NodeDelegate {
    public final JobSupport node;
    public final boolean flag;
    public final NodeCoordinator coordinator;
    public final EventData eventData;

    public NodeDelegate(JobSupport node, boolean flag, NodeCoordinator coordinator, EventData eventData) {
        this.node = node;
        this.flag = flag;
        this.coordinator = coordinator;
        this.eventData = eventData;
    }
}
