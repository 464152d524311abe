// Stand-in for a flattened Firebase encoders helper: pairs a protobuf annotation with the class it describes, and adds field-number levels.
package unnamed;

public final class TypeFactories {
    private TypeFactories() {
    }

    public static Object ofClass(Class type, Object value) {
        return TypeRegistry2.ofType(type, value);
    }

    public static Object withOrdinal(Object value, int ordinal) {
        return value;
    }
}
