/*
 * Keeps the DelegateTarget given at construction in a public final field.
 */
package unnamed;

public final class DelegatingWrapper2 {
    public final DelegateTarget delegate;

    public DelegatingWrapper2(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
