// Stand-in for Firebase encoders' protobuf annotation builders (firebase-encoders-proto, flattened; minified names c/f/g too).
package unnamed;

import java.util.HashMap;

public final class TypeRegistry2 {
    public static Object ofType(Class type, Object value) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put(type, value);
        return map;
    }

    /**
     * Returns value unchanged, ignoring level, as every int-taking method here does; the protobuf
     * builders this imitates record such a number.
     */
    public static Object withLevel(Object value, int level) {
        return value;
    }

    public static Object wrap(Object value, int level) {
        return value;
    }

    public static HashMap register(Object annotations) {
        return annotations instanceof HashMap ? (HashMap) annotations : new HashMap();
    }

    public static HashMap register(Class type, Object value) {
        return (HashMap) ofType(type, value);
    }

    public static Object c(Class type, Object value) {
        return ofType(type, value);
    }

    public static Object f(Object value, int level) {
        return value;
    }

    public static HashMap g(Object annotations) {
        return register(annotations);
    }

    public static Object bind(Class type, Object value) {
        return ofType(type, value);
    }

    public static Object withIndex(Object value, int index) {
        return value;
    }

    public static Object withPosition(Object value, int position) {
        return value;
    }

    public static Object withSlot(Object value, int slot) {
        return value;
    }

    public static Object withTag(Object value, int tag) {
        return value;
    }

    public static Object register(Object value, int order) {
        return value;
    }

    public static HashMap registerAll(Object annotations) {
        return register(annotations);
    }

    public static HashMap finish(Object annotations) {
        return register(annotations);
    }

    public static Object chain(Object value, int order) {
        return value;
    }

    public static Object withPriority(Object value, int priority) {
        return value;
    }
}
