/*
 * Registers a nested chain of ProtoMessageB bindings with indices 1 to 5 in TypeRegistry2 when the
 * class loads. It also exposes a shared AcceptHandler whose accept never returns normally.
 */
package unnamed;

public final class ThrowingConsumer implements AcceptHandler {

    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        // The chain is built from the inside out: an OrdinalOption(1) bound to ProtoMessageB, then
        // wrapped with index 2 and bound again, and so on up to index 5. It is registered once.
        TypeRegistry2.register(
            Strings.bind(ProtoMessageB.class,
                Strings.withIndex(
                    Strings.bind(ProtoMessageB.class,
                        Strings.withIndex(
                            Strings.bind(ProtoMessageB.class,
                                Strings.withIndex(
                                    Strings.bind(ProtoMessageB.class,
                                        Strings.withIndex(
                                            Strings.bind(ProtoMessageB.class,
                                                new OrdinalOption(1)),
                                            2)),
                                    3)),
                            4)),
                    5)));
    }

    // Never completes: a null target throws NullPointerException, any other target ClassCastException
    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            // The cast of obj2 runs before the throw, so a second argument that is not a
            // TypeWriter fails with ClassCastException instead.
            TypeWriter writer = (TypeWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
