// Stand-in for Firebase encoders' field descriptor builder step (firebase-encoders, flattened): pairs an annotation type with its value.
package unnamed;

public final class DescriptorProperties {
    private DescriptorProperties() {
    }

    public static Object with(Class type, Object value) {
        return TypeRegistry2.ofType(type, value);
    }
}
