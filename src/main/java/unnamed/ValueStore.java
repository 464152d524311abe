/*
 * Contract for a keyed store of CloseableBitmapRef values with size and filter queries.
 */
package unnamed;

public interface ValueStore {
    boolean matches(MatchCondition filter);

    int sizeOf(SizedEntry value);

    CloseableBitmapRef withValue(Object key, CloseableBitmapRef value);

    CloseableBitmapRef get(Object key);
}
