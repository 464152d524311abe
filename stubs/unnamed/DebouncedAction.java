// Stand-in for a coroutine library's debounced-action holder under a flattened name (the tree's ActionHolder is another
// class): the action that the delayed task runs.
package unnamed;

public final class DebouncedAction {
    public Object action;
}
