// Stand-in for AndroidSVG's element base (library internal, flattened name): a node of the document tree and its parent.
package unnamed;

public abstract class TreeNode {
    /** The containing element; null for the root. */
    public ParentNode parent;
}
