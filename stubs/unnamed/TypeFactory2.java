// Stand-in for Expo's introspected property types (flattened name): the shared types of records' properties.
package unnamed;

public final class TypeFactory2 {
    public static final TypeSpec STRING = new TypeSpec(String.class, false);
    public static final TypeSpec NULLABLE_STRING = new TypeSpec(String.class, true);
    public static final TypeSpec INT = new TypeSpec(Integer.class, false);
    public static final TypeSpec BOOLEAN = new TypeSpec(Boolean.class, false);
    public static final TypeSpec DATE = new TypeSpec(java.util.Date.class, false);
    // The shared type of a record's plain text properties, which also hold null.
    public static final TypeSpec DEFAULT = NULLABLE_STRING;

    private TypeFactory2() {}

    /** The type of [type]; the type arguments are not kept. */
    public static TypeSpec create(Class type, boolean nullable, java.util.List arguments) {
        return new TypeSpec(type, nullable);
    }
}
