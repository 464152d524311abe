/*
 * Selection host contract whose defaults route currentState and currentSnapshot to the abstract
 * getters and make the optional setters no-ops, so an implementer only has to supply the request,
 * callback, state, items and snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface SelectionHost extends SelectionBase, SelectionView {

    @Override
    default SelectionState currentState() {
        return getState();
    }

    @Override
    default Snapshot currentSnapshot() {
        return getSnapshot();
    }

    /**
     * Empty means the snapshot reached through getSnapshot reports a count of 0.
     */
    default boolean isEmpty() {
        return currentSnapshot().count() == 0;
    }

    default Selection getDefaultSelection() {
        return EmptySelection.INSTANCE;
    }

    default void setSelection(Selection value) {}

    default void setActive(boolean value) {}

    default boolean isLoading() {
        return false;
    }

    default void reset() {}

    default boolean isEnabled() {
        return true;
    }

    default void setEnabled(boolean value) {}

    ListenableTask getRequest();

    SelectionCallback getCallback();

    SelectionState getState();

    void setItems(Collection items);

    void addItems(ArrayList items);

    SelectionSnapshot getSnapshot();
}
