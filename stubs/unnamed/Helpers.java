// Stand-in for dependency-registry internals: Helpers.
package unnamed;

public class Helpers {
    public static Object tagged(java.lang.Class p0, unnamed.TypeEntry p1) { return null; }

    /** Pairs a protobuf annotation type with the value it wraps. */
    public static Object tagged(java.lang.Class type, Object value) { return TypeRegistry2.ofType(type, value); }
}
