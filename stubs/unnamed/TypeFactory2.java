// Stand-in for Expo's introspected property types (flattened name): the shared types of records' properties.
package unnamed;

public final class TypeFactory2 {
    public static final TypeSpec STRING = new TypeSpec(String.class, false);
    public static final TypeSpec NULLABLE_STRING = new TypeSpec(String.class, true);
    public static final TypeSpec INT = new TypeSpec(Integer.class, false);
    public static final TypeSpec BOOLEAN = new TypeSpec(Boolean.class, false);
    // The shared type of a record's plain text properties, which also hold null.
    public static final TypeSpec DEFAULT = NULLABLE_STRING;

    private TypeFactory2() {}
}
