/*
 * When the class loads, it registers one binding of ProtoMessageB built from four nested
 * ClassBinder.bind calls with indexes 1 through 4, and it exposes one shared instance.
 */
package unnamed;

public final class ClassTokenMapper implements PairHandler {
    public static final ClassTokenMapper INSTANCE = new ClassTokenMapper();

    static {
        TypeRegistry2.register(ClassBinder.bind(ProtoMessageB.class, ClassBinder.withIndex(ClassBinder.bind(ProtoMessageB.class, ClassBinder.withIndex(ClassBinder.bind(ProtoMessageB.class, ClassBinder.withIndex(ClassBinder.bind(ProtoMessageB.class, new OrdinalOption(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object first, Object second) {
        // handle never returns normally: a null first argument casts second and then throws a
        // NullPointerException through throw null, and any other value throws ClassCastException.
        if (first == null) {
            PairTarget target = (PairTarget) second;
            throw null;
        }
        throw new ClassCastException();
    }
}
