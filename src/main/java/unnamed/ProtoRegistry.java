/*
 * Exposes one shared instance. When the class loads, it registers a ProtoMessageB binding built
 * from an OrdinalOption of 1 and a count of 2.
 */
package unnamed;

public final class ProtoRegistry implements AcceptHandler {
    public static final ProtoRegistry INSTANCE = new ProtoRegistry();

    static {
        TypeRegistry2.register(Strings.bindType(ProtoMessageB.class,
                Strings.withCount(Strings.bindType(ProtoMessageB.class, new OrdinalOption(1)), 2)));
    }

    @Override
    public final void accept(Object registry, Object output) {
        if (registry == null) {
            TypeWriter writer = (TypeWriter) output;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
