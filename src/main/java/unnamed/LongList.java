/*
 * Abstract random-access list of primitive longs, read by index and appended one value at a time.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class LongList extends BaseList implements RandomAccess, ListAccess {
    public abstract void appendLong(long value);

    public abstract long getLong(int index);

    protected LongList() {
        super(false);
    }
}
