// Stands in for Kotlin's and Compose runtime's state helpers (library internals under a flattened name).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateFactory {
    private StateFactory() {
    }

    /** A lazy value that initializer computes on first access. */
    public static LazyValue lazyOf(Factory initializer) {
        return new LazyValue(initializer);
    }

    /** A snapshot state holding value, changed when a structurally different value is set. */
    public static <T> MutableState<T> mutableStateOf(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
