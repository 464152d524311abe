/*
 * Wraps a value for si1; a returns the wrapped nn's getType() and only null-checks the descriptor.
 */
package unnamed;

public final class TypeWrapper extends si1 {
    @Override
    public final q15 a(r26 descriptor) {
        descriptor.getClass();
        return ((nn) this.a).getType();
    }

    public TypeWrapper(nn value) {
        super(value);
        value.getClass();
    }

    public TypeWrapper(Object value) {
        super(value);
    }
}
