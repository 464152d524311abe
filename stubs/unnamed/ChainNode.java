// Stand-in for Compose's Modifier.Node (ui internals): its kind bits and the next node in the chain
package unnamed;

public class ChainNode {
  public int kinds;
  public int childKinds;
  public ChainNode child;
}
