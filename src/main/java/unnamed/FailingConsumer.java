/*
 * When the class loads, it registers a ClassBinder chain for ProtoMessageB built from ordinal
 * option 1 and indices 2, 3 and 4. acceptValue never returns normally: it throws
 * ClassCastException, or NullPointerException when the first argument is null and the second casts
 * to ValueSink.
 */
package unnamed;

public final class FailingConsumer implements BiConsumer {
    public static final FailingConsumer INSTANCE = new FailingConsumer();

    static {
        Class<ProtoMessageB> messageClass = ProtoMessageB.class;
        TypeRegistry2.register(ClassBinder.bind(messageClass, ClassBinder.withIndex(ClassBinder.bind(messageClass, ClassBinder.withIndex(ClassBinder.bind(messageClass, ClassBinder.withIndex(ClassBinder.bind(messageClass, new OrdinalOption(1)), 2)), 3)), 4)));
    }

    @Override
    public final void acceptValue(Object arg0, Object arg1) {
        if (arg0 == null) {
            ValueSink sink = (ValueSink) arg1;
            throw null;
        }
        throw new ClassCastException();
    }
}
