/*
 * Exposes a ContentNode held by NodeBase through ContentNodeProvider; clone returns the result of
 * NodeBase's copy.
 */
package unnamed;

public final class ContentNodeWrapper extends NodeBase implements ContentNodeProvider {
    @Override
    public final ContentNode getNode() {
        return this.node;
    }

    @Override
    public final Object clone() {
        return this.copy();
    }

    public ContentNodeWrapper(ContentNode value) {
        super(value);
    }
}
