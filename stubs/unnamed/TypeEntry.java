// Stand-in for dependency-registry internals: TypeEntry.
package unnamed;

public class TypeEntry {
    public TypeEntry() {}
    public TypeEntry(int p0) {}
}
