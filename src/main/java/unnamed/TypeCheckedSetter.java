/*
 * A shared AcceptHandler whose static block registers a nested chain of FieldChain attachments on
 * ProtoMessageA. accept throws on every call.
 */
package unnamed;

public final class TypeCheckedSetter implements AcceptHandler {
    public static final TypeCheckedSetter INSTANCE = new TypeCheckedSetter();

    static {
        // The innermost attachment wraps OrdinalOption(1), and each outer layer is tagged in turn
        // with 2, 3, 4 and 5.
        TypeRegistry2.register(FieldChain.attach(ProtoMessageA.class,
                FieldChain.tag(FieldChain.attach(ProtoMessageA.class,
                        FieldChain.tag(FieldChain.attach(ProtoMessageA.class,
                                FieldChain.tag(FieldChain.attach(ProtoMessageA.class,
                                        FieldChain.tag(FieldChain.attach(ProtoMessageA.class, new OrdinalOption(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object target, Object value) {
        // With a null target, value is cast to ProtoMessageB and then `throw null` raises a
        // NullPointerException. Any non-null target raises a ClassCastException instead.
        if (target == null) {
            ProtoMessageB message = (ProtoMessageB) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
