/*
 * Forwards onHide and onShow to the LongCallback's hide and show; the constructor rejects a null
 * delegate through getClass.
 */
package unnamed;

public final class DelegatingListener implements VisibilityListener {
    public final LongCallback delegate;

    @Override
    public final void onHide() {
        this.delegate.hide();
    }

    @Override
    public final void onShow() {
        this.delegate.show();
    }

    public DelegatingListener(final LongCallback delegate) {
        super();
        delegate.getClass();
        this.delegate = delegate;
    }
}
