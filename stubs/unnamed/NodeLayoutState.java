// Stand-in for Compose's LayoutNodeLayoutDelegate state (layout stage and pending flags)
package unnamed;

public class NodeLayoutState {
  public int stage;
  public boolean relayoutPending;
  public boolean remeasurePending;
}
