// Stand-in for dependency-registry internals: Helpers.
package unnamed;

public class Helpers {
    public static Object tagged(java.lang.Class p0, unnamed.TypeEntry p1) { return null; }
}
