/*
 * NodeBase around a ContentNode that exposes it through getContentNode and clones by calling
 * duplicate.
 */
package unnamed;

public final class DelegatingNode extends NodeBase implements ContentNodeHolder {

    public DelegatingNode(ContentNode delegate) {
        super(delegate);
    }

    @Override
    public final ContentNode getContentNode() {
        return content;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

}
