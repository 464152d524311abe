// Stand-in for Compose's node helpers (requireCoordinator, pop of a node stack)
package unnamed;

public final class NodeUtils {
  private NodeUtils() {}

  /** The coordinator of [node] for the kind bits. */
  public static Object coordinatorFor(Object node, int kind) {
    return node;
  }

  /** The last node of the stack, removed; null for an absent or empty stack. */
  public static ChainNode popOrNull(MutableNodeList stack) {
    if (stack == null || stack.size == 0) return null;
    return (ChainNode) stack.removeAt(stack.size - 1);
  }
}
