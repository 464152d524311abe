// Stand-in for the Kotlin metadata reader's annotation argument visitor (flattened).
package unnamed;

public interface EntryListener {
    default Callback createCursor(Value value, KName key) {
        return null;
    }

    default Transformer getTransformer(KName key) {
        return null;
    }

    default void onEntryAdded(KName key, Value table, KName column) {
    }

    default void onEntryRemoved(KName key, Holder2 column) {
    }

    default void onEntryUpdated(KName key, Object value) {
    }
}
