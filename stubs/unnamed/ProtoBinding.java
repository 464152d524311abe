// Stand-in for Firebase encoders' protobuf field-annotation builders (firebase-encoders-proto, flattened): pair a class with its option and number the nesting.
package unnamed;

import java.util.HashMap;

public final class ProtoBinding {
    private ProtoBinding() {
    }

    /** Pairs {@code type} with {@code value} in a one-entry map. */
    public static Object bind(Class type, Object value) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    /** Gives {@code value} its proto field number; the value is passed on. */
    public static Object withProto(Object value, int number) {
        return value;
    }
}
