// Stand-in for kotlinx-metadata's annotation argument visitor (flattened internals).
package unnamed;

public interface ArgumentVisitor {
    default void onEntryRemoved(KName name, ClassLiteral literal) {
    }

    default void onEntryAdded(KName name, ClassRef classRef, KName entryName) {
    }

    default ArgumentVisitor createCursor(ClassRef classRef, KName name) {
        return null;
    }

    default ArrayVisitor getTransformer(KName name) {
        return null;
    }

    default void onEntryUpdated(KName name, Object value) {
    }

    // A keyed store's put, which shares this flattened name.
    default void putValue(java.io.Serializable key, Object value) {
    }
}
