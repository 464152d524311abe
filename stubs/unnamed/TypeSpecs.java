// Stand-in for Expo's introspected property types (flattened name): shared types and types of other classes.
package unnamed;

public final class TypeSpecs {
    public static final TypeSpec STRING = new TypeSpec(String.class, false);

    private TypeSpecs() {}

    /** The type of [type]; the type arguments are not kept. */
    public static TypeSpec simple(Class type, boolean nullable, Object arguments) {
        return new TypeSpec(type, nullable);
    }
}
