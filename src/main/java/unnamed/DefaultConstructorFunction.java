/*
 * A callable reference with arity 0 to Holder's no-argument constructor. invoke creates a new
 * Holder on each call, and INSTANCE is the shared reference.
 */
package unnamed;

public final class DefaultConstructorFunction extends CallableReferenceBase implements Factory {

    public static final DefaultConstructorFunction INSTANCE = new DefaultConstructorFunction(0, Holder.class, "<init>", "<init>()V", 0);

    public DefaultConstructorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override public final Object invoke() {
        return new Holder();
    }
}
