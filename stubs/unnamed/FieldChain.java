// Stand-in for Firebase encoders' protobuf annotation builders (firebase-encoders-proto, flattened): pairs a message class with its field annotation and tag.
package unnamed;

public final class FieldChain {
    private FieldChain() {
    }

    public static Object attach(Class type, Object value) {
        return TypeRegistry2.ofType(type, value);
    }

    public static Object tag(Object value, int tag) {
        return TypeRegistry2.wrap(value, tag);
    }
}
