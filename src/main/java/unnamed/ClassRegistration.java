/*
 * Registers a schema chain once, at class load, for the singleton instance. The chain has five
 * nested TargetType levels, reached through indices 5, 4, 3 and 2 from the outside in, and ends in
 * an innermost OrdinalOption(1).
 */
package unnamed;

public final class ClassRegistration implements AcceptHandler {
    public static final ClassRegistration instance = new ClassRegistration();

    static {
        TypeRegistry2.register(SchemaChain.ofType(TargetType.class, SchemaChain.atIndex(SchemaChain.ofType(TargetType.class, SchemaChain.atIndex(SchemaChain.ofType(TargetType.class, SchemaChain.atIndex(SchemaChain.ofType(TargetType.class, SchemaChain.atIndex(SchemaChain.ofType(TargetType.class, new OrdinalOption(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object value, Object writer) {
        if (value == null) {
            TypeWriter typeWriter = (TypeWriter) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
