// Stand-in for a flattened Firebase encoders helper: pairs a protobuf annotation with the class it describes.
package unnamed;

public final class BindingRegistry {
    private BindingRegistry() {
    }

    public static Object register(Class type, Object value) {
        return TypeRegistry2.ofType(type, value);
    }
}
