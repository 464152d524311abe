/*
 * Adds nothing to WrapperBase; it only passes the delegate to WrapperBase's constructor.
 */
package unnamed;

public final class DelegatingWrapper extends WrapperBase {

    public DelegatingWrapper(WrappedTarget delegate) {
        super(delegate);
    }
}
