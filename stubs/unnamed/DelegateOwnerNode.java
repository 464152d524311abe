// Stand-in for Compose's DelegatingNode (its first delegate)
package unnamed;

public class DelegateOwnerNode extends ChainNode {
  public ChainNode firstDelegate;
}
