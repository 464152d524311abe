// Stand-in for Expo's introspected property types (flattened name): the shared types of records' properties.
package unnamed;

public final class PropertyTypes {
    public static final TypeSpec STRING = new TypeSpec(String.class, false);
    public static final TypeSpec BOOLEAN = new TypeSpec(Boolean.class, false);

    private PropertyTypes() {}
}
