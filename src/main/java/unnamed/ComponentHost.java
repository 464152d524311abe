/*
 * Contract exposing a lifecycle node and a view-model store.
 */
package unnamed;

public interface ComponentHost {
    FilterNode getLifecycle();

    ViewModelStore getViewModelStore();
}
