// Stand-in for Expo's introspected property type (flattened name): the Java class and whether null is allowed.
package unnamed;

public final class TypeSpec {
    public final Class type;
    public final boolean nullable;

    public TypeSpec(Class type, boolean nullable) {
        this.type = type;
        this.nullable = nullable;
    }
}
