/*
 * List node whose items come from the state of its IndicatorHost owner. ForwardState yields one
 * indicator built with false, ReverseState one built with true, and any other state, including
 * null, yields none.
 */
package unnamed;

import java.util.List;

public final class SelectionIndicatorNode extends ListNode {
    @Override
    public final List getItems() {
        IndicatorHost host = (IndicatorHost) this.owner;
        IndicatorState state = host.state;
        if (PathUtilsKt.equalsNullable(state, ForwardState.INSTANCE)) {
            return ArrayHelper.singletonList(IndicatorFactory.create(host, false));
        }
        return PathUtilsKt.equalsNullable(state, ReverseState.INSTANCE) ? ArrayHelper.singletonList(IndicatorFactory.create(host, true)) : EmptyItems.INSTANCE;
    }

    public SelectionIndicatorNode(NodeOwner nodeOwner, NodeParent nodeParent) {
        super(nodeOwner, nodeParent);
    }
}
