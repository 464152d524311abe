// Stand-in for a callback interface shared by several flattened library callbacks (a relayout request, a cancellable job's completion).
package unnamed;

public interface Callback {
    default void invoke() {
    }

    default void markComplete() {
    }

    default void onCancel() {
    }
}
