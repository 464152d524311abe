// Stand-in for kotlin-reflect's Java type-enhancement internals: InternalNames.
package unnamed;

public class InternalNames {
    public static long of(unnamed.ClassIdRef p0) { return (long) 0; }
}
