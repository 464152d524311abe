/*
 * Serializer whose static setup registers a nested ProtoMessageB binding with TypeRegistry2 when
 * the class loads.
 */
package unnamed;

public final class NoOpSerializer implements AcceptHandler {

    public static final NoOpSerializer INSTANCE = new NoOpSerializer();

    static {
        Class<ProtoMessageB> messageClass = ProtoMessageB.class;
        Class<ProtoMessageB> messageClass2 = ProtoMessageB.class;
        Class<ProtoMessageB> messageClass3 = ProtoMessageB.class;
        // Builds four nested bindings of ProtoMessageB: the innermost carries OrdinalOption(1),
        // each outer one wraps the previous through withProto with 2, 3 and 4, and only the
        // outermost is registered.
        TypeRegistry2.register(ProtoBinding.bind(ProtoMessageB.class, ProtoBinding.withProto(ProtoBinding.bind(messageClass3, ProtoBinding.withProto(ProtoBinding.bind(messageClass2, ProtoBinding.withProto(ProtoBinding.bind(messageClass, new OrdinalOption(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object callback) {
        // No value is ever serialized here: a null value fails with a NullPointerException.
        if (obj == null) {
            TypeWriter writer = (TypeWriter) callback;
            throw null;
        }
        throw new ClassCastException();
    }
}
