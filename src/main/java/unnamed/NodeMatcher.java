/*
 * Tests tree nodes with one of three fixed checks, chosen by kind, which toString also names.
 */
package unnamed;

public final class NodeMatcher implements NodeFilter {

    public final int kind;

    public NodeMatcher(int i) {
        this.kind = i;
    }

    @Override // unnamed.NodeFilter
    public final boolean matches(TreeNode treeNode) {
        int i = this.kind;
        boolean z = true;
        // Kind 0 ("empty") accepts any node that is not a ParentNode or has no children. Kind 1
        // ("root") accepts nodes whose parent is null. Any other kind rejects every node.
        if (i == 0 ? !(!(treeNode instanceof ParentNode) || ((ParentNode) treeNode).children().size() == 0) : !(i != 1 ? false : treeNode.parent == null)) {
            z = false;
        }
        return z;
    }

    @Override
    public final String toString() {
        int i = this.kind;
        return i != 0 ? i != 1 ? "target" : "root" : "empty";
    }
}
