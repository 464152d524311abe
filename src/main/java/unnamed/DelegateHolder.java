/*
 * Holds a DelegateImpl, created at construction, as its final delegate.
 */
package unnamed;

public final class DelegateHolder extends DelegateBase {
    public final Delegate delegate;

    public DelegateHolder() {
        super();

        this.delegate = new DelegateImpl();
    }
}
