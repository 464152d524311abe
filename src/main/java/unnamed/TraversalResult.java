package unnamed;

/**
 * Flow control result for traversal functions.
 */
public enum TraversalResult {
	ContinueTraversal,
	SkipSubtreeAndContinueTraversal,
	CancelTraversal
}
