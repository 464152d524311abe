/*
 * Moves the writer right from its current group to an anchored target group while driving the
 * applier left, and stores in the IntRef from argument 0 how many nodes precede the target under
 * its nearest node parent.
 */
package unnamed;

public final class PathCostOperator extends SlotOperation {
  public static final PathCostOperator DEFAULT = new PathCostOperator(0, 2, 1);

  public PathCostOperator(int collectionStartvplId, int collectionEndvplId, int aggregationParentvplId) {
    super(collectionStartvplId, collectionEndvplId, aggregationParentvplId);
  }

  @Override
  public final void accumulate(
      OperationArgs path,
      Applier left,
      ListenerRegistry2 right,
      OperationContext innerOuter,
      OperationObserver leftOuter) {
    final IntRef collectionNode = (IntRef) path.getObject(0);
    final int aggregationNode = right.anchorIndex((ListenerItem) path.getObject(1));
    // The target must lie ahead of the current group; otherwise Checks.fail is called.
    if (right.currentGroup >= aggregationNode) {
      Checks.fail("Check failed");
    }
    WriterPositioning.positionTo(right, left, aggregationNode);

    // Find the nearest enclosing group that is a node.
    final int current = right.currentGroup;
    int parentIndex = right.parent;
    while (parentIndex >= 0 && !right.isNode(parentIndex)) {
      parentIndex = right.parentOf(right.groups, parentIndex);
    }
    int siblingsStartIndex = parentIndex + 1;

    // Count the nodes that come before the current group under that parent.
    int numSiblings = 0;
    for (int index = siblingsStartIndex; index < current; ) {
      // A group for which isInGroup(current, index) holds is entered one step, and a node there
      // restarts the count; other groups are skipped whole, adding 1 for a node or the masked
      // count from the second word of its five-word record.
      if (right.isInGroup(current, index)) {
        if (right.isNode(index)) {
          numSiblings = 0;
        }
        index += 1;
      } else {
        final int delta = right.isNode(index) ? 1 : right.groups[5 * right.groupIndexToAddress(index) + 1] & 0x3ffffff;
        numSiblings += delta;
        index += right.groupSize(index);
      }
    }

    // Advance to the target group, counting the nodes passed on the way.
    int numErrors = numSiblings;
    while (right.currentGroup < aggregationNode) {
      final int head = right.currentGroup;
      // Same rule going forward: entering a group whose flag bit is set sends left down into its
      // node and resets the count; skipped groups add what skipGroup returns.
      if (right.isInGroup(aggregationNode, head)) {
        int successorIndex = right.currentGroup;
        if (successorIndex < right.currentGroupEnd
            && (right.groups[5 * right.groupIndexToAddress(successorIndex) + 1] & 0x40000000) != 0) {
          left.down(right.node(right.currentGroup));
          numErrors = 0;
        }
        right.startGroup();
      } else {
        numErrors += right.skipGroup();
      }
    }

    if (right.currentGroup != aggregationNode) {
      Checks.fail("Check failed");
    }
    collectionNode.value = numErrors;
  }
}
