// Stand-in for Firebase encoders' field descriptor builder (firebase-encoders, flattened): collects the annotation pairings of a field.
package unnamed;

import java.util.HashMap;

public final class FieldDescriptors {
    private FieldDescriptors() {
    }

    /** A field-number level added to a pairing; the pairing is passed on. */
    public static Object withIndex(Object value, int index) {
        return value;
    }

    public static HashMap build(Object annotations) {
        return TypeRegistry2.register(annotations);
    }
}
