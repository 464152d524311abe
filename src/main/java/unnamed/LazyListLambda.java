/*
 * Two functions over a list scroll node, chosen by kind: kind 0 maps an item key to its index, and
 * any other kind scrolls to an index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyListLambda extends ArityLambda implements Function1 {
    public final int kind;
    public final ListScrollNode state;

    public LazyListLambda(ListScrollNode node, int i) {
        super(1);
        this.kind = i;
        this.state = node;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 0;
        int i2 = this.kind;
        ListScrollNode node = this.state;
        switch (i2) {
            case 0:
                Object obj2 = obj;
                // A linear scan over the current items. For keys [a, b, c], looking up b gives 1
                // and looking up d gives -1.
                ListItems items = (ListItems) node.itemProvider.invoke();
                int b = items.getCount();
                while (true) {
                    obj = Integer.valueOf(-1);
                    if (i >= b) {
                        break;
                    }
                    if (items.getKey(i).equals(obj2)) {
                        obj = Integer.valueOf(i);
                        break;
                    }
                    i++;
                }
                return obj;
            default:
                int intValue = ((Number) obj).intValue();
                ListItems items2 = (ListItems) node.itemProvider.invoke();
                // The index must lie in [0, count); with 5 items, index 5 throws
                // IllegalArgumentException.
                if (intValue < 0 || intValue >= items2.getCount()) {
                    throw new IllegalArgumentException(("Can't scroll to index " + intValue + ", it is out of bounds [0, " + items2.getCount() + ')').toString());
                }
                // The scroll is launched in the node's scope, so TRUE means it was started, not
                // that it has finished.
                CoroutineLauncher.launch(node.getScope(), null, null, new ScrollToIndexBlock(node, intValue, null, 2), 3);
                return Boolean.TRUE;
        }
    }
}
