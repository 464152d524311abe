// Stand-in for an outside library's wrapper base (flattened): keeps the target its subclass passes up.
package unnamed;

public class WrapperBase {
    public final WrappedTarget delegate;

    public WrapperBase(WrappedTarget delegate) {
        this.delegate = delegate;
    }
}
