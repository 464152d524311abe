/*
 * Ties a composition to its host view and lifecycle. Content starts as the empty composable and is
 * set again on ON_CREATE once view-tree owners are available. ON_DESTROY or an explicit dispose
 * call clears the view tag, unregisters the observer and disposes the original composition.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import net.cynovia.R;

public final class ViewCompositionWrapper implements Disposable, LifecycleEventObserver {
    public final AndroidComposeView view;
    public final CompositionContext original;
    public boolean isDisposed;
    public Function2 content;
    public Lifecycle lifecycle;

    public ViewCompositionWrapper(AndroidComposeView view, CompositionContext original) {
        this.view = view;
        this.original = original;
        this.content = ComposableSingletons.emptyContent;
    }

    @Override
    public final void dispose() {
        // The flag keeps the tag clearing and observer removal to the first call, but
        // original.dispose() below runs on every call.
        if (!this.isDisposed) {
            this.isDisposed = true;
            this.view.getView().setTag(R.id.wrapped_composition_tag, null);
            Lifecycle currentLifecycle = this.lifecycle;
            if (currentLifecycle != null) {
                currentLifecycle.removeObserver(this);
            }
        }
        this.original.dispose();
    }

    public final void setContentWhenViewAvailable(Function2 function) {
        ViewTreeOwnersListener listener = new ViewTreeOwnersListener(this, 16, function);
        this.view.setOnViewTreeOwnersAvailable(listener);
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (event == LifecycleEvent.ON_CREATE && !this.isDisposed) {
            setContentWhenViewAvailable(this.content);
        }
    }
}
