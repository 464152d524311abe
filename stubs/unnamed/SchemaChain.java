// Stand-in for a flattened Firebase encoders helper: pairs a protobuf annotation with the class it describes, and adds field-number levels.
package unnamed;

public final class SchemaChain {
    private SchemaChain() {
    }

    public static Object ofType(Class type, Object value) {
        return TypeRegistry2.ofType(type, value);
    }

    public static Object atIndex(Object value, int index) {
        return value;
    }
}
