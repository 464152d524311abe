/*
 * At class load, registers ProtoMessageB with TypeRegistry2 through linked options: an
 * OrdinalOption(1) wrapped with order 2. accept forwards both arguments unchanged to assign.
 */
package unnamed;

public final class ProtoMessageBRegistrar implements AcceptHandler {
    public static final ProtoMessageBRegistrar INSTANCE = new ProtoMessageBRegistrar();

    static {
        TypeRegistry2.register(CommonUtils.link(ProtoMessageB.class, CommonUtils.withOrder(CommonUtils.link(ProtoMessageB.class, new OrdinalOption(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        assign(obj, obj2);
    }

    public final void assign(Object obj, Object obj2) {
        if (obj == null) {
            TypeWriter writer = (TypeWriter) obj2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
