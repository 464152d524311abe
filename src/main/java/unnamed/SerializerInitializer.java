/*
 * When the class loads, registers a ProtoMessageB schema chain ten ofType levels deep. Each level
 * is wrapped by atIndex, from 10 on the outside down to 2, around an innermost ofType carrying
 * OrdinalOption(1). INSTANCE is the singleton whose first use triggers that registration. accept
 * never returns normally: it throws on every call.
 */
package unnamed;

public final class SerializerInitializer implements AcceptHandler {

    public static final SerializerInitializer INSTANCE = new SerializerInitializer();

    static {
        TypeRegistry2.register(SchemaChain.ofType(ProtoMessageB.class, SchemaChain.atIndex(SchemaChain.ofType(ProtoMessageB.class, SchemaChain.atIndex(SchemaChain.ofType(ProtoMessageB.class, SchemaChain.atIndex(SchemaChain.ofType(ProtoMessageB.class, SchemaChain.atIndex(SchemaChain.ofType(ProtoMessageB.class, SchemaChain.atIndex(SchemaChain.ofType(ProtoMessageB.class, SchemaChain.atIndex(SchemaChain.ofType(ProtoMessageB.class, SchemaChain.atIndex(SchemaChain.ofType(ProtoMessageB.class, SchemaChain.atIndex(SchemaChain.ofType(ProtoMessageB.class, SchemaChain.atIndex(SchemaChain.ofType(ProtoMessageB.class, new OrdinalOption(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            TypeWriter typeWriter = (TypeWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
