// Stand-in for expo-modules-core internals: TaggedLogger.
package unnamed;

public class TaggedLogger {
    public Object tag;
    public java.lang.String prefix(java.lang.String p0) { return null; }
}
