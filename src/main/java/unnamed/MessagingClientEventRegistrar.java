package unnamed;

public final class MessagingClientEventRegistrar implements AcceptHandler {

    public static final MessagingClientEventRegistrar INSTANCE = new MessagingClientEventRegistrar();

    static {
        // Names the field "messagingClientEventExtension" at class load. The returned value is
        // discarded.
        EncodedField.named("messagingClientEventExtension");
    }

    @Override
    public final void accept(Object obj, Object callback) {
        // No value is ever serialized here: a null value fails with a NullPointerException.
        if (obj == null) {
            TypeWriter writer = (TypeWriter) callback;
            throw null;
        }
        // Every non-null value is rejected, so this handler never writes anything.
        throw new ClassCastException();
    }
}
