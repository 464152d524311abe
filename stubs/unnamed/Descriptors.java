// Stand-in for a flattened Firebase encoders helper that pairs a protobuf annotation with the class it describes.
package unnamed;

public final class Descriptors {
    private Descriptors() {
    }

    public static Object annotate(Class type, Object value) {
        return TypeRegistry2.ofType(type, value);
    }
}
