/*
 * Static registration of a nested descriptor built from ProtoMessageB, done when the class loads,
 * together with a shared singleton handler whose accept method ends by throwing.
 */
package unnamed;

public final class ProtoMessageBConsumer implements AcceptHandler {

    public static final ProtoMessageBConsumer INSTANCE = new ProtoMessageBConsumer();

    @Override
    public void accept(Object scope, Object context) {
        if (scope == null) {
            TypeWriter writer = (TypeWriter)context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        Class innerType = ProtoMessageB.class;
        Class middleType = ProtoMessageB.class;
        // The descriptor is built from the inside out: ProtoMessageB with OrdinalOption(1), then
        // index 2 wrapped in ProtoMessageB, then index 3, and the result is registered once.
        TypeRegistry2.register(Strings.withType(ProtoMessageB.class, Strings.withIndex(Strings.withType(middleType, Strings.withIndex(Strings.withType(innerType, new OrdinalOption(1)), 2)), 3)));
    }
}
