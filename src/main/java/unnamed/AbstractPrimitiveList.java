/*
 * Base for random-access primitive lists: every instance passes false to BaseMutableList, and
 * subclasses must supply capacity and fixed-size control.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractPrimitiveList extends BaseMutableList implements RandomAccess, ListMarker {
    protected AbstractPrimitiveList() {
        super(false);
    }

    public abstract void setCapacity(int i);

    public abstract void setFixedSize(boolean fixedSize);
}
