// Stand-in for a queued action (flattened): applied to a target, or run on its own.
package unnamed;

public interface PendingAction {
    default void apply(Object target) {
        invoke();
    }

    default void invoke() {
    }
}
