/*
 * A singleton AcceptHandler whose accept never returns normally. Loading the class also registers
 * a nested ProtoMessageB type token with TypeRegistry2.
 */
package unnamed;

public final class ThrowingConverter implements AcceptHandler {

    public static final ThrowingConverter INSTANCE = new ThrowingConverter();

    // Registers the five-level nested type description built from ProtoMessageB.
    static {
        Class<ProtoMessageB> first = ProtoMessageB.class;
        Class<ProtoMessageB> second = ProtoMessageB.class;
        Class<ProtoMessageB> third = ProtoMessageB.class;
        Class<ProtoMessageB> fourth = ProtoMessageB.class;
        TypeRegistry2.register(TypeTokens.withArgument(ProtoMessageB.class,
                TypeTokens.atDepth(TypeTokens.withArgument(fourth, TypeTokens.atDepth(TypeTokens.withArgument(third, TypeTokens.atDepth(TypeTokens.withArgument(second, TypeTokens.atDepth(TypeTokens.withArgument(first, new BaseTypeToken(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object u, Object t) {
        // With a null first argument, the second is cast to Callback3 and then a
        // NullPointerException is thrown by throw null. Any non-null first argument throws
        // ClassCastException.
        if (u == null) {
            Callback3 callback = (Callback3) t;
            throw null;
        }
        throw new ClassCastException();
    }
}
