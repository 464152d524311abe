// Stand-in for kotlin-stdlib's list builder (buildList's ListBuilder, flattened): a list that is filled, then closed to changes.
package unnamed;

import java.util.ArrayList;

public final class FrameList extends ArrayList {
    public boolean readOnly;

    @Override
    public boolean add(Object element) {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        return super.add(element);
    }
}
