/*
 * Accept handler that registers a ProtoMessageB binding at class load and throws on every call:
 * NullPointerException for a null value, ClassCastException otherwise.
 */
package unnamed;

public final class ProtoMessageBSetter implements AcceptHandler {

    public static final ProtoMessageBSetter INSTANCE = new ProtoMessageBSetter();

    static {
        TypeRegistry2.register(Strings.bind(
                ProtoMessageB.class,
                Strings.withTag(Strings.bind(ProtoMessageB.class, new OrdinalOption(1)), 2)
        ));
    }

    @Override
    public final void accept(Object value, Object target) {
        if (value == null) {
            TypeWriter writer = (TypeWriter) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
