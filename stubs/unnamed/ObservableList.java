// Stand-in for a collections library's read-only list (flattened): a list read by size and position.
package unnamed;

import java.util.AbstractList;

public abstract class ObservableList extends AbstractList {
    /** The shared empty read-only list. */
    public static final ReadOnlyList EMPTY = ArrayBackedList.EMPTY;
}
